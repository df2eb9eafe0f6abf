/*
 * Lets around advice proceed into the findByPortForScope overload with a service description,
 * reading port, servicedescription and scopeId from state slots 1 to 3 and the JoinPoint from slot
 * 4. The target comes from run's args[0].
 */
package com.vmware.vshield.vsm.application.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationServiceImpl$AjcClosure81 extends AroundClosure {

	public ApplicationServiceImpl$AjcClosure81(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		String port=(String)state[1];
		String servicedescription=(String)state[2];
		String scopeId=(String)state[3];
		JoinPoint thisJoinPoint = (JoinPoint) state[4];
		return ApplicationServiceImpl.findByPortForScope_aroundBody80((ApplicationServiceImpl) args[0],port, servicedescription, scopeId,thisJoinPoint);
	}

}
