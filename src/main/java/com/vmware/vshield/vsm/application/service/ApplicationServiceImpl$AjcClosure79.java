/*
 * Lets around advice proceed into the findByPortForScope overload that also takes a service
 * description. State is laid out as {target, port, servicedescription, scopeId, JoinPoint}, the
 * target is read from state[0], and the lookup's result is returned.
 */
package com.vmware.vshield.vsm.application.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationServiceImpl$AjcClosure79 extends AroundClosure {

	public ApplicationServiceImpl$AjcClosure79(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		String port=(String)state[1];
		String servicedescription=(String)state[2];
		String scopeId=(String)state[3];
		JoinPoint thisJoinPoint = (JoinPoint) state[4];
		return ApplicationServiceImpl.findByPortForScope_aroundBody78((ApplicationServiceImpl) state[0],port, servicedescription, scopeId,thisJoinPoint);
	}

}
