/*
 * Lets around advice proceed into findByAppGuidProtocolNameAndPortForScope, reading appguid, name,
 * source_id, servicedescription and scopeId from state slots 1 to 5 and the JoinPoint from slot 6.
 * The target comes from args[0], and the result is returned unchanged.
 */
package com.vmware.vshield.vsm.application.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationServiceImpl$AjcClosure89 extends AroundClosure {

	public ApplicationServiceImpl$AjcClosure89(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		String appguid=(String)state[1];
		String name=(String)state[2];
		String source_id=(String)state[3];
		String servicedescription=(String)state[4];
		String scopeId=(String)state[5];
		JoinPoint thisJoinPoint = (JoinPoint) state[6];
		return ApplicationServiceImpl.findByAppGuidProtocolNameAndPortForScope_aroundBody88((ApplicationServiceImpl) args[0], appguid,name, source_id, servicedescription, scopeId,thisJoinPoint);
	}

}
