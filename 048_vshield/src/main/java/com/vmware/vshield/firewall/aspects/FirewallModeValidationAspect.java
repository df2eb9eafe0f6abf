package com.vmware.vshield.firewall.aspects;

import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.firewall.versionmgmt.service.IFirewallVersionMgmtService;
import com.vmware.vshield.vsm.utils.ApplicationContextProvider;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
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
		// Every argument is cast to String and checked.
		for (Object contextId : jp.getArgs()) {
			if (!versionMgmtService.areNewFeaturesEnabled((String) contextId)) {
				throw new AppBaseException(ErrorCode.APP_SWITCH_TO_FORWARD_MODE);
			}
		}
	}
}
