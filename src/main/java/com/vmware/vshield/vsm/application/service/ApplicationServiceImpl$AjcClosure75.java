/*
 * Lets around advice proceed into the findByPortForScope overload that takes a port and a scope,
 * with state laid out as {target, port, scopeId, JoinPoint}. The target comes from state[0], and
 * the result is returned unchanged.
 */
package com.vmware.vshield.vsm.application.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationServiceImpl$AjcClosure75 extends AroundClosure {

	public ApplicationServiceImpl$AjcClosure75(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		String port=(String)state[1];
		String scopeId=(String)state[2];
		JoinPoint thisJoinPoint = (JoinPoint) state[3];
		return ApplicationServiceImpl.findByPortForScope_aroundBody74((ApplicationServiceImpl) state[0], port, scopeId,thisJoinPoint);
	}

}
