/*
 * Lets around advice proceed into findByProtocolNumberAndIcmpTypeForScope, with state laid out as
 * {target, boxed protocol number, boxed ICMP type or port, scopeId, JoinPoint}. The target is read
 * from state[0].
 */
package com.vmware.vshield.vsm.application.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ApplicationServiceImpl$AjcClosure71 extends AroundClosure {

	public ApplicationServiceImpl$AjcClosure71(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		// Both numeric arguments are held boxed in the state array and are unboxed to ints,
		// protocol number first, before the call.
		int protocolNumber=Conversions.intValue(state[1]);
		int icmpTypeOrPort=Conversions.intValue(state[2]);
		String scopeId=(String)state[3];
		JoinPoint thisJoinPoint = (JoinPoint) state[4];
		return ApplicationServiceImpl.findByProtocolNumberAndIcmpTypeForScope_aroundBody70((ApplicationServiceImpl) state[0],protocolNumber, icmpTypeOrPort, scopeId,thisJoinPoint);
	}

}
