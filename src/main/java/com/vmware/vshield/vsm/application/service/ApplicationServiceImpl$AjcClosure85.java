/*
 * Lets around advice proceed into findByAppGuidForScope, reading the appguid string from state
 * slot 1, scopeId from slot 2 and the JoinPoint from slot 3. The target instance comes from run's
 * args[0].
 */
package com.vmware.vshield.vsm.application.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationServiceImpl$AjcClosure85 extends AroundClosure {

	public ApplicationServiceImpl$AjcClosure85(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		String appguid=(String)state[1];
		String scopeId=(String)state[2];
		JoinPoint thisJoinPoint = (JoinPoint) state[3];
		return ApplicationServiceImpl.findByAppGuidForScope_aroundBody84((ApplicationServiceImpl) args[0], appguid, scopeId,thisJoinPoint);
	}

}
