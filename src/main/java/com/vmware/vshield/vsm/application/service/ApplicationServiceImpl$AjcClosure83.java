/*
 * Lets around advice proceed into findByAppGuidForScope, with state laid out as {target, appguid,
 * scopeId, JoinPoint}. The target is read from state[0], and the lookup's result is returned
 * unchanged to the advice.
 */
package com.vmware.vshield.vsm.application.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationServiceImpl$AjcClosure83 extends AroundClosure {

	public ApplicationServiceImpl$AjcClosure83(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		String appguid=(String)state[1];
		String scopeId=(String)state[2];
		JoinPoint thisJoinPoint = (JoinPoint) state[3];
		return ApplicationServiceImpl.findByAppGuidForScope_aroundBody82((ApplicationServiceImpl) state[0], appguid, scopeId,thisJoinPoint);
	}

}
