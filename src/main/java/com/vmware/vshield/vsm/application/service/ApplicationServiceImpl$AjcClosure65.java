/*
 * Lets around advice proceed into findByProtocolForScope, reading the protocol string from state
 * slot 1, scopeId from slot 2 and the JoinPoint from slot 3. The target instance comes from run's
 * args[0].
 */
package com.vmware.vshield.vsm.application.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationServiceImpl$AjcClosure65 extends AroundClosure {

	public ApplicationServiceImpl$AjcClosure65(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		String protocol=(String)state[1];
		String scopeId=(String)state[2];
		JoinPoint thisJoinPoint = (JoinPoint) state[3];
		return ApplicationServiceImpl.findByProtocolForScope_aroundBody64((ApplicationServiceImpl) args[0], protocol,scopeId, thisJoinPoint);
	}

}
