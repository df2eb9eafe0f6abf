/*
 * AspectJ around closure that replays a call of updateSiHostStatusOnResponse_aroundBody10 from
 * captured arguments, including the join point the advice works with.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInsertionStatusServiceImpl$AjcClosure11 extends AroundClosure {

public ServiceInsertionStatusServiceImpl$AjcClosure11(Object[] state) {
		super(state);
	}

	public Object run(Object[] _state) {
		Object[] state = this.state;
		ServiceInsertionStatusServiceImpl ajc$this = (ServiceInsertionStatusServiceImpl) _state[0];
		String hostId = (String) state[1];
		String containerId = (String) state[2]; 
		String siProfileId = (String) state[3]; 
		Long generationNumber = (Long) state[4];
		// Conversions.intValue unboxes the captured wrapper to the int the body takes; slot 6 must
		// hold a JoinPoint or the cast fails.
		int status = Conversions.intValue(state[5]);
		JoinPoint joinPoint = (JoinPoint) state[6];
		ajc$this.updateSiHostStatusOnResponse_aroundBody10(ajc$this, hostId, 
			containerId, siProfileId, 
			generationNumber, status, joinPoint);
		return null;
	}
}
