/*
 * Lets around advice proceed into findByAppGuidProtocolNameAndPortForScope. State is laid out as
 * {target, appguid, name, source_id, servicedescription, scopeId, JoinPoint}, seven slots, and all
 * five strings reach the body in that order. The target is read from state[0].
 */
package com.vmware.vshield.vsm.application.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationServiceImpl$AjcClosure87 extends AroundClosure {

	public ApplicationServiceImpl$AjcClosure87(Object[] args) {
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
		return ApplicationServiceImpl.findByAppGuidProtocolNameAndPortForScope_aroundBody86((ApplicationServiceImpl) state[0], appguid,name, source_id, servicedescription, scopeId,thisJoinPoint);
	}

}
