package com.vmware.spring.security.multitenancy.aop;

import com.vmware.spring.security.multitenancy.impl.Messages;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.lang.reflect.Method;

import org.springframework.aop.support.AopUtils;
import org.springframework.core.LocalVariableTableParameterNameDiscoverer;
import org.springframework.core.ParameterNameDiscoverer;
import org.springframework.expression.EvaluationContext;
import org.springframework.expression.Expression;
import org.springframework.expression.ExpressionParser;
import org.springframework.expression.spel.standard.SpelExpressionParser;
import org.springframework.expression.spel.support.StandardEvaluationContext;

/**
 * <p>Implementation of {@link MethodInterceptor method interceptor} that
 * uses an expression language, such as the Spring Expression Language, 
 * to determine the tenant to set on the security context.
 * </p>
 * 
 */
public class TenantExpressionAdvice extends AbstractTenantAdvice {
  private static final ParameterNameDiscoverer DEFAULT_PARAMETER_NAME_DISCOVERER = new LocalVariableTableParameterNameDiscoverer();
  private static final ExpressionParser DEFAULT_PARSER = new SpelExpressionParser();
  private static final Logger LOGGER = LoggerHelper.getLogger(TenantExpressionAdvice.class);
  private String expression;
  private ExpressionParser expressionParser;
  private ParameterNameDiscoverer parameterNameDiscoverer;

  /**
   * Creates an advise who has no expression set and calls to {@link #invoke(MethodInvocation)}
   * would result in exceptions being thrown. This default constructor is here for
   * dependency injection libraries such as Spring. You should always use {@link #TenantExpressionAdvice(String)}. 
   */
  public TenantExpressionAdvice() {
  }

  /**
   * Sets the expression to evaluate. The arguments to the called method
   * are exposed as variables named after the method's parameters.
   * 
   * @param expression the expression to evaluate.
   */
  public TenantExpressionAdvice(String expression) {
    setExpression(expression);
  }

  /**
   * Derives the tenant from the method by evaluating the expression
   * against the target, with the method's arguments as variables.
   */
  @Override
  public Object determineTenant(Method method, Object[] arguments, Object target) {
    // Checked on every call rather than at construction, because the no-argument constructor
    // leaves the expression unset.
    if (getExpression() == null) {
      throw new IllegalStateException(Messages.expressionNotSet());
    }

    // The target becomes the root object, so unqualified properties and methods in the expression
    // resolve against it.
    StandardEvaluationContext context = new StandardEvaluationContext(target);

    if (target != null) {
      // The intercepted method may be declared on an interface, so the implementing class's method
      // is used to discover parameter names.
      Method mostSpecificMethod = AopUtils.getMostSpecificMethod(method,
          target.getClass());
      method = mostSpecificMethod;
    }

    // A null result means the names are unknown; it is handled below, not treated as an error.
    String[] parameterNames = getParameterNameDiscoverer().getParameterNames(method);

    if (parameterNames == null) {
      // Evaluation still goes on, so expressions that use only the target or literals keep
      // working; variable references then resolve to null.
      LOGGER.warn(
          Messages.parameterNamesCouldNotBeDetermined(method.toString()),
          new Object[0]);
    } else {
      // Each argument is exposed under its parameter name, e.g. save(String tenantId) called with
      // "t1" makes #tenantId evaluate to "t1".
      for (int i = 0; i < parameterNames.length; i++) {
        ((EvaluationContext) context).setVariable(parameterNames[i], arguments[i]);
      }
    }

    // The expression is parsed on every call; nothing is cached between invocations.
    Expression expressionResult =
        getExpressionParser().parseExpression(getExpression());
    // Object.class accepts any result type, including null.
    return expressionResult.getValue((EvaluationContext) context, Object.class);
  }

  /**
   * Gets the expression that is evaluated when the method is proxied.
   * 
   * @return the expression to evaluate.
   * 
   * @see #setExpression(String)
   */
  public String getExpression() {
    return expression;
  }

  /**
   * Sets the expression to evaluate when the method is proxied.
   * 
   * @param expression the expression.
   */
  public void setExpression(String expression) {
    this.expression = expression;
  }

  /**
   * Gets the expression parser to use for parsing and evaluating 
   * the expression. If no value was set via 
   * {@link #setExpressionParser(ExpressionParser)}, the default is
   * {@link SpelExpressionParser}. This method never returns 
   * <tt>null</tt>.
   * 
   * @return the parser for evaluating expressions.
   * 
   * @see #setExpressionParser(ExpressionParser)
   */
  public ExpressionParser getExpressionParser() {
    return expressionParser == null ? DEFAULT_PARSER : expressionParser;
  }

  /**
   * Sets the parser to use for deriving the tenant from the 
   * target method's arguments. If no parser is specified, 
   * the {@link SpelExpressionParser} is used.
   * 
   * @param expressionParser the parser.
   */
  public void setExpressionParser(ExpressionParser expressionParser) {
    this.expressionParser = expressionParser;
  }

  /**
   * Gets the parameter name discoverer that is used when 
   * evaluating an expression. The discoverer figures out
   * what the names of the parameters are. If no discoverer has
   * been set via {@link #setParameterNameDiscoverer(ParameterNameDiscoverer)},
   * the default is <tt>LocalVariableTableParameterNameDiscoverer</tt>.
   * 
   * @return the parameter name discoverer.
   * 
   * @see #setParameterNameDiscoverer(ParameterNameDiscoverer)
   */
  public ParameterNameDiscoverer getParameterNameDiscoverer() {
    return parameterNameDiscoverer == null ? DEFAULT_PARAMETER_NAME_DISCOVERER : parameterNameDiscoverer;
  }

  /**
   * Sets the parameter name discoverer to use when evaluating 
   * an expression. If no value is provided, the default is to
   * use <tt>LocalVariableTableParameterNameDiscoverer</tt>.
   * 
   * @param parameterNameDiscoverer the parameter name discoverer.
   */
  public void setParameterNameDiscoverer(ParameterNameDiscoverer parameterNameDiscoverer) {
    this.parameterNameDiscoverer = parameterNameDiscoverer;
  }
}
