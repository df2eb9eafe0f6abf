/*
 * Lets around advice proceed into findByAppGuidProtocolNumberAndPortForScope, reading appguid, the
 * boxed protocol number, port, servicedescription and scopeId from state slots 1 to 5. The target
 * comes from run's args[0].
 */
package com.vmware.vshield.vsm.application.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ApplicationServiceImpl$AjcClosure93 extends AroundClosure {

	public ApplicationServiceImpl$AjcClosure93(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		String appguid=(String)state[1];
		// Unboxes the int protocol number held as an object in slot 2.
		int protocolNumber=Conversions.intValue(state[2]);
		String port=(String)state[3];
		String servicedescription=(String)state[4];
		String scopeId=(String)state[5];
		JoinPoint thisJoinPoint = (JoinPoint) state[6];
		return ApplicationServiceImpl.findByAppGuidProtocolNumberAndPortForScope_aroundBody92((ApplicationServiceImpl) args[0],appguid,protocolNumber, port, servicedescription, scopeId,thisJoinPoint);
	}

}
