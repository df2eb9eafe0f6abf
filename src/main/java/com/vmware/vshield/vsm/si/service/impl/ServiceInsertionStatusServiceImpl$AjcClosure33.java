/*
 * AspectJ around closure for updatePartnerServiceProfileStatus_aroundBody32 with the same
 * five-slot layout as the body-30 closure, taking the target from the captured array rather than
 * from run.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInsertionStatusServiceImpl$AjcClosure33 extends AroundClosure {

public ServiceInsertionStatusServiceImpl$AjcClosure33(Object[] state) {
		super(state);
	}

	/**
	 * The run argument is never read, so the instance stored at construction is the one updated.
	 */
	public Object run(Object[] _state) {
		Object[] state = this.state;
		// the target instance comes from the captured state here
		ServiceInsertionStatusServiceImpl ajc$this = (ServiceInsertionStatusServiceImpl) state[0];
		String serviceProfileId = (String) state[1];
		boolean reset = Conversions.booleanValue(state[2]);
		long genNumber = Conversions.longValue(state[3]);
		JoinPoint joinPoint = (JoinPoint) state[4];

		ajc$this.updatePartnerServiceProfileStatus_aroundBody32(ajc$this, serviceProfileId, reset, genNumber, joinPoint);
		return null;
	}
}
