/*
 * Lets around advice proceed into the findByPortForScope overload that takes a port and a scope,
 * read from state slots 1 and 2 with the JoinPoint in slot 3. The target comes from run's args[0].
 */
package com.vmware.vshield.vsm.application.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationServiceImpl$AjcClosure77 extends AroundClosure {

	public ApplicationServiceImpl$AjcClosure77(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		String port=(String)state[1];
		String scopeId=(String)state[2];
		JoinPoint thisJoinPoint = (JoinPoint) state[3];
		return ApplicationServiceImpl.findByPortForScope_aroundBody76((ApplicationServiceImpl) args[0], port, scopeId,thisJoinPoint);
	}

}
