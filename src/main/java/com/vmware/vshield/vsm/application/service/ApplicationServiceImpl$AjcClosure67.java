/*
 * Lets around advice proceed into findByProtocolAndIcmpTypeForScope, with state laid out as
 * {target, protocol, boxed ICMP type, scopeId, JoinPoint}. The target is read from state[0].
 */
package com.vmware.vshield.vsm.application.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ApplicationServiceImpl$AjcClosure67 extends AroundClosure {

	public ApplicationServiceImpl$AjcClosure67(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		String protocol=(String)state[1];
		// The ICMP type is an int parameter but is captured boxed in the Object[] state, so it is
		// unboxed here.
		int icmpType=Conversions.intValue(state[2]);
		String scopeId=(String)state[3];
		JoinPoint thisJoinPoint = (JoinPoint) state[4];
		return ApplicationServiceImpl.findByProtocolAndIcmpTypeForScope_aroundBody66((ApplicationServiceImpl) state[0],protocol, icmpType, scopeId,thisJoinPoint);
	}

}
