/*
 * Lets around advice proceed into findByProtocolNumberAndIcmpTypeForScope, reading two boxed ints
 * from state slots 1 and 2, scopeId from slot 3 and the JoinPoint from slot 4. The target comes
 * from run's args[0].
 */
package com.vmware.vshield.vsm.application.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ApplicationServiceImpl$AjcClosure73 extends AroundClosure {

	public ApplicationServiceImpl$AjcClosure73(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		// Slots 1 and 2 both hold boxed ints; keep their order, since both end up as int
		// parameters of the body.
		int protocolNumber=Conversions.intValue(state[1]);
		int icmpTypeOrPort=Conversions.intValue(state[2]);
		String scopeId=(String)state[3];
		JoinPoint thisJoinPoint = (JoinPoint) state[4];
		return ApplicationServiceImpl.findByProtocolNumberAndIcmpTypeForScope_aroundBody72((ApplicationServiceImpl) args[0],protocolNumber, icmpTypeOrPort, scopeId,thisJoinPoint);
	}

}
