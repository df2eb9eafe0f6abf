/*
 * Lets around advice proceed into findByProtocolNameAndPortForScope, reading name, source_id,
 * servicedescription and scopeId from state slots 1 to 4 and the JoinPoint from slot 5. The target
 * comes from run's args[0], and the result is returned unchanged.
 */
package com.vmware.vshield.vsm.application.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationServiceImpl$AjcClosure61 extends AroundClosure {

	public ApplicationServiceImpl$AjcClosure61(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		String name=(String)state[1];
		String source_id=(String)state[2];
		String servicedescription=(String)state[3];
		String scopeId=(String)state[4];
		JoinPoint thisJoinPoint = (JoinPoint) state[5];
		return ApplicationServiceImpl.findByProtocolNameAndPortForScope_aroundBody60((ApplicationServiceImpl) args[0],name,source_id, servicedescription, scopeId,thisJoinPoint);
	}

}
