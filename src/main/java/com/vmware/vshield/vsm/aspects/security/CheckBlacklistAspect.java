/*
 * Blocks calls to methods annotated with CheckBlacklist when the caller is blacklisted, by
 * throwing UserAccountDisabledException before the method runs. The user id and remote address
 * named in the annotation are resolved from the arguments and checked as a pair through
 * AuthenticationBlacklistService. If that pair is not blocked, the first Authentication argument,
 * if there is one, is checked as well.
 */
package com.vmware.vshield.vsm.aspects.security;

import com.vmware.vshield.vsm.aspects.utils.AspectsUtils;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.i18n.LocaleUtils;
import com.vmware.vshield.vsm.security.exception.UserAccountDisabledException;
import com.vmware.vshield.vsm.security.service.AuthenticationBlacklistService;
import com.vmware.vshield.vsm.utils.ApplicationContextProvider;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.annotation.SuppressAjWarnings;
import org.springframework.core.annotation.Order;
import org.springframework.security.core.Authentication;

@Aspect
@Order(CheckBlacklistAspect.PRECEDENCE)
public class CheckBlacklistAspect {
	/**
	 * This is the Spring Order value; because it is higher than the retry and licensing aspects'
	 * values, this advice runs inside them.
	 */
	static final int PRECEDENCE = -9995;

	public CheckBlacklistAspect() {
		
	}
	
	@Pointcut("execution(* *(..)) && @annotation(checkBlacklist)")
	private void executionOfVsmBlacklistAnnotatedMethod(CheckBlacklist checkBlacklist){}

    /**
    * Intercept any method execution annotated with checkBlacklist.
    * @param jp the proceeding join point
    * @return -- 
    * @throws Throwable
    */
    @SuppressAjWarnings(value = "adviceDidNotMatch")
    @Around("executionOfVsmBlacklistAnnotatedMethod(checkBlacklist) && !within(CheckBlacklist)")
	public Object  annotatedMethod(ProceedingJoinPoint jp, CheckBlacklist checkBlacklist) throws Throwable
	{
		return  checkBlacklist (jp, checkBlacklist);
	}

    private Object checkBlacklist(ProceedingJoinPoint jp,
			CheckBlacklist checkBlacklist) throws Throwable {

		AuthenticationBlacklistService authenticationBlacklistService = ApplicationContextProvider.getApplicationContext().getBean(AuthenticationBlacklistService.class);
		boolean isBlacklisted = false;
		Object objects[] = { checkBlacklist.userId(), checkBlacklist.remoteAddress() };
		Class<?> type[] = {String.class, String.class};
		Object data[] = AspectsUtils.prepareMethodParameters(jp, objects, type);
		String username = (String) data[0];
		String remoteAddress = (String) data[1];
		// The pair check runs only when both resolved values are non-empty; if either resolves to
		// an empty string, only the Authentication check below can block the call.
		if(!username.isEmpty() && !remoteAddress.isEmpty() && authenticationBlacklistService.isBlacklisted(data[0].toString(), data[1].toString())) {
			isBlacklisted = true;
		}
			
		if(!isBlacklisted){
			 Object args[] = jp.getArgs();
			 Authentication authentication = null;
			 // Only the first Authentication among the arguments is checked, and any later ones
			 // are ignored.
			 for(int i =0; i < args.length; i++ ){
				 if(args[i] instanceof Authentication){
					 authentication = (Authentication) args[i];
					 break;
				 }
			 }
		   if(authentication != null && authenticationBlacklistService.isBlacklisted(authentication)){
			  isBlacklisted = true; 
		   }
		}
		if(isBlacklisted){
			// Both kinds of match report the same localized IP_ADDRESS_BLOCKED error.
			throw new UserAccountDisabledException(LocaleUtils.getLocalizedMessage(ErrorCode.IP_ADDRESS_BLOCKED));
		}
		
		return jp.proceed();
	}
}
