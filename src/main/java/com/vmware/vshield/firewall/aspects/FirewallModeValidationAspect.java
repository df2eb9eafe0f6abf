/*
 * Blocks calls to methods whose parameters carry @FirewallModeValidation unless new firewall
 * features are enabled for the context ID passed in that parameter. Before each matching method
 * runs, the advice pairs every argument with its parameter annotations and asks the
 * version-management service about each marked one. The first disabled context aborts the call
 * with APP_SWITCH_TO_FORWARD_MODE.
 */
package com.vmware.vshield.firewall.aspects;

import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.firewall.versionmgmt.service.IFirewallVersionMgmtService;
import com.vmware.vshield.vsm.utils.ApplicationContextProvider;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.reflect.MethodSignature;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.annotation.Order;

@Aspect
@Order(1)
public class FirewallModeValidationAspect {

	@Autowired
	private IFirewallVersionMgmtService versionMgmtService;

	@Before("execution(* * (.., @FirewallModeValidation (*), ..))")
	public void validateConfigurationDto(JoinPoint jp) {
		// Fetched on every call, so the advice works without field injection.
		versionMgmtService = ApplicationContextProvider.getApplicationContext()
				.getBean(IFirewallVersionMgmtService.class);
		// Only arguments annotated with @FirewallModeValidation are checked.
		Method method = ((MethodSignature) jp.getSignature()).getMethod();
		Annotation[][] paramAnnotations = method.getParameterAnnotations();
		Object[] args = jp.getArgs();
		// Arguments and annotation arrays share one index, since getParameterAnnotations yields
		// one array per parameter.
		for (int i = 0; i < args.length; i++) {
			if (!hasModeValidation(paramAnnotations[i])) {
				continue;
			}
			Object contextId = args[i];
			// A non-String marked argument fails the cast with ClassCastException; a null passes
			// the cast and goes to the service.
			if (!versionMgmtService.areNewFeaturesEnabled((String) contextId)) {
				throw new AppBaseException(ErrorCode.APP_SWITCH_TO_FORWARD_MODE);
			}
		}
	}

	/**
	 * An empty array, meaning an unannotated parameter, returns false.
	 */
	private static boolean hasModeValidation(Annotation[] annotations) {
		for (Annotation annotation : annotations) {
			if (annotation instanceof FirewallModeValidation) {
				return true;
			}
		}
		return false;
	}
}
