/*
 * AspectJ around closure for updatePartnerServiceProfileStatus_aroundBody30, forwarding a profile
 * id, a reset flag, a generation number and the join point to the body.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInsertionStatusServiceImpl$AjcClosure31 extends AroundClosure {

public ServiceInsertionStatusServiceImpl$AjcClosure31(Object[] state) {
		super(state);
	}

	public Object run(Object[] _state) {
		Object[] state = this.state;
		ServiceInsertionStatusServiceImpl ajc$this = (ServiceInsertionStatusServiceImpl) _state[0];
		String serviceProfileId = (String) state[1];
		// The flag and the generation number are held boxed in the captured array; Conversions
		// turns them back into the primitive boolean and long that the body takes.
		boolean reset = Conversions.booleanValue(state[2]);
		long genNumber = Conversions.longValue(state[3]);
		JoinPoint joinPoint = (JoinPoint) state[4];

		ajc$this.updatePartnerServiceProfileStatus_aroundBody30(ajc$this, serviceProfileId, reset, genNumber, joinPoint);
		return null;
	}
}
