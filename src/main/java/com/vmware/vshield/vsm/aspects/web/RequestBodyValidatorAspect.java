package com.vmware.vshield.vsm.aspects.web;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.ErrorData;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;
import javax.validation.groups.Default;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.reflect.MethodSignature;
import org.hibernate.validator.messageinterpolation.ParameterMessageInterpolator;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.annotation.Order;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Checks the request body of a REST handler against its bean constraints (javax.validation, the
 * Default group) before the handler runs. Every violated constraint of the body is reported with
 * INVALID_INPUT_PARAMETERS (property path, rejected value, message) in one InvalidArgumentException,
 * which the controllers answer with 400; the handler is then not called. Handlers without a
 * request body, or with a null one, run unchecked.
 */
@Aspect
@Order(RequestBodyValidatorAspect.PRECEDENCE)
public class RequestBodyValidatorAspect {

    /**
     * Runs inside the security aspects (-9999), before the transaction starts.
     */
    static final int PRECEDENCE = -9996;

    private static final Logger logger = Logger.getLogger();

    /**
     * The one instance of this aspect. Woven classes reach it through aspectOf(); Spring configures it
     * as a bean made with factory-method="aspectOf".
     */
    private static final RequestBodyValidatorAspect perSingletonInstance = new RequestBodyValidatorAspect();

    public static RequestBodyValidatorAspect aspectOf() {
        return perSingletonInstance;
    }

    public static boolean hasAspect() {
        return true;
    }

    /**
     * The validator of the application context when there is one, else a default one (message
     * parameters are interpolated without an expression language).
     */
    @Autowired(required = false)
    private volatile Validator validator;

    @Around("execution(* *(..)) && (@annotation(org.springframework.web.bind.annotation.RequestMapping)"
            + " || @annotation(com.vmware.vshield.vsm.aspects.web.RequestBodyValidator))")
    public Object aroundController(ProceedingJoinPoint pjp) {
        validateRequestBody(pjp);
        try {
            return pjp.proceed();
        } catch (Throwable thrown) {
            // The handler's own exceptions pass unchanged, checked ones included.
            throw RequestBodyValidatorAspect.<RuntimeException> rethrow(thrown);
        }
    }

    private void validateRequestBody(ProceedingJoinPoint pjp) {
        if (!(pjp.getSignature() instanceof MethodSignature)) {
            return;
        }
        Method method = ((MethodSignature) pjp.getSignature()).getMethod();
        Object[] args = pjp.getArgs();
        Annotation[][] parameterAnnotations = method.getParameterAnnotations();
        List<ErrorData> errors = new ArrayList<ErrorData>();
        for (int i = 0; i < parameterAnnotations.length && i < args.length; i++) {
            if (args[i] == null || !isRequestBody(parameterAnnotations[i])) {
                continue;
            }
            Set<ConstraintViolation<Object>> violations = getValidator().validate(args[i], Default.class);
            for (ConstraintViolation<Object> violation : violations) {
                logger.debug("Request body of {} violates a constraint: {} : for value: {} : {}", method.getName(),
                        violation.getPropertyPath(), violation.getInvalidValue(), violation.getMessage());
                errors.add(new ErrorData(ErrorCode.INVALID_INPUT_PARAMETERS, violation.getPropertyPath().toString(),
                        violation.getInvalidValue(), violation.getMessage()));
            }
        }
        if (!errors.isEmpty()) {
            logger.info("Rejecting request to {}: {} constraint violation(s) in the request body", method.getName(),
                    errors.size());
            throw new InvalidArgumentException(errors);
        }
    }

    private static boolean isRequestBody(Annotation[] annotations) {
        for (Annotation annotation : annotations) {
            if (annotation instanceof RequestBody) {
                return true;
            }
        }
        return false;
    }

    private Validator getValidator() {
        if (validator == null) {
            validator = Validation.byDefaultProvider().configure()
                    .messageInterpolator(new ParameterMessageInterpolator()).buildValidatorFactory().getValidator();
        }
        return validator;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
