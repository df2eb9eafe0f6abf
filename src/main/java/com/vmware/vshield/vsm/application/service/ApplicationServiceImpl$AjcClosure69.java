/*
 * Lets around advice proceed into findByProtocolAndIcmpTypeForScope, reading protocol, the boxed
 * ICMP type and scopeId from state slots 1 to 3. The target comes from args[0].
 */
package com.vmware.vshield.vsm.application.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ApplicationServiceImpl$AjcClosure69 extends AroundClosure {

	public ApplicationServiceImpl$AjcClosure69(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		String protocol=(String)state[1];
		// Unboxes the int ICMP type held as an object in slot 2.
		int icmpType=Conversions.intValue(state[2]);
		String scopeId=(String)state[3];
		JoinPoint thisJoinPoint = (JoinPoint) state[4];
		return ApplicationServiceImpl.findByProtocolAndIcmpTypeForScope_aroundBody68((ApplicationServiceImpl) args[0],protocol, icmpType, scopeId,thisJoinPoint);
	}

}
