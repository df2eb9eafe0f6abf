/*
 * AspectJ around closure for updatePartnerContainerStatusForServiceProfile_aroundBody36, passing
 * two ids, a reset flag, a generation number and the join point to the body on the instance given
 * to run.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInsertionStatusServiceImpl$AjcClosure37 extends AroundClosure {

public ServiceInsertionStatusServiceImpl$AjcClosure37(Object[] state) {
		super(state);
	}

	public Object run(Object[] _state) {
		Object[] state = this.state;
		ServiceInsertionStatusServiceImpl ajc$this = (ServiceInsertionStatusServiceImpl) _state[0];
		String serviceProfileId = (String) state[1]; 
		String containerId = (String) state[2]; 
		// Slots 3 and 4 are boxed values unboxed here to boolean and long; slot 5 must be a
		// JoinPoint.
		boolean reset = Conversions.booleanValue(state[3]);
		long genNumber = Conversions.longValue(state[4]);
		JoinPoint joinPoint = (JoinPoint) state[5];

		ajc$this.updatePartnerContainerStatusForServiceProfile_aroundBody36(ajc$this, serviceProfileId, containerId, reset, genNumber, joinPoint);
		return null;
	}
}
