/*
 * Lets around advice proceed into findByAppGuidProtocolNumberAndPortForScope. State is laid out as
 * {target, appguid, boxed protocol number, port, servicedescription, scopeId, JoinPoint}, and the
 * target is read from state[0].
 */
package com.vmware.vshield.vsm.application.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ApplicationServiceImpl$AjcClosure91 extends AroundClosure {

	public ApplicationServiceImpl$AjcClosure91(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		String appguid=(String)state[1];
		// Only the protocol number is primitive, so it alone needs unboxing from its Object slot.
		int protocolNumber=Conversions.intValue(state[2]);
		String port=(String)state[3];
		String servicedescription=(String)state[4];
		String scopeId=(String)state[5];
		JoinPoint thisJoinPoint = (JoinPoint) state[6];
		return ApplicationServiceImpl.findByAppGuidProtocolNumberAndPortForScope_aroundBody90((ApplicationServiceImpl) state[0],appguid,protocolNumber, port, servicedescription, scopeId,thisJoinPoint);
	}

}
