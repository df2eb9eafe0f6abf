/*
 * Lets around advice proceed into findByProtocolNameAndPortForScope, with state laid out as
 * {target, name, source_id, servicedescription, scopeId, JoinPoint}. The four strings reach the
 * body in the order they were captured, and the target is read from state[0].
 */
package com.vmware.vshield.vsm.application.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationServiceImpl$AjcClosure59 extends AroundClosure {

	public ApplicationServiceImpl$AjcClosure59(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		String name=(String)state[1];
		String source_id=(String)state[2];
		String servicedescription=(String)state[3];
		String scopeId=(String)state[4];
		JoinPoint thisJoinPoint = (JoinPoint) state[5];
		return ApplicationServiceImpl.findByProtocolNameAndPortForScope_aroundBody58((ApplicationServiceImpl) state[0],name,source_id, servicedescription, scopeId,thisJoinPoint);
	}

}
