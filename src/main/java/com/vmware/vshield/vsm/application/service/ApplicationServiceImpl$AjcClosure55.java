/*
 * Lets around advice proceed into findByProtocolAndPortForScope, with state laid out as {target,
 * protocol, servicedescription, scopeId, JoinPoint}. All three strings pass to the body in that
 * order, the target comes from state[0], and the lookup's result is returned unchanged.
 */
package com.vmware.vshield.vsm.application.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationServiceImpl$AjcClosure55 extends AroundClosure {

	public ApplicationServiceImpl$AjcClosure55(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		String protocol=(String)state[1];
		String servicedescription=(String)state[2];
		String scopeId=(String)state[3];
		JoinPoint thisJoinPoint = (JoinPoint) state[4];
		return ApplicationServiceImpl.findByProtocolAndPortForScope_aroundBody54((ApplicationServiceImpl) state[0], protocol, servicedescription, scopeId,thisJoinPoint);
	}

}
