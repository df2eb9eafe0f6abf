/*
 * Lets around advice proceed into findByProtocolAndPortForScope, reading protocol,
 * servicedescription and scopeId from state slots 1 to 3 and the JoinPoint from slot 4. The target
 * instance comes from run's args[0], and the lookup's result is returned as is.
 */
package com.vmware.vshield.vsm.application.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationServiceImpl$AjcClosure57 extends AroundClosure {

	public ApplicationServiceImpl$AjcClosure57(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		String protocol=(String)state[1];
		String servicedescription=(String)state[2];
		String scopeId=(String)state[3];
		JoinPoint thisJoinPoint = (JoinPoint) state[4];
		return ApplicationServiceImpl.findByProtocolAndPortForScope_aroundBody56((ApplicationServiceImpl) args[0], protocol, servicedescription, scopeId,thisJoinPoint);
	}

}
