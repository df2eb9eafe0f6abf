/*
 * AspectJ around closure for updateSiContainerStatusOnResponse_aroundBody16 with the same
 * seven-slot layout as the body-14 closure, except that the target instance is taken from the
 * constructor's array.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInsertionStatusServiceImpl$AjcClosure17 extends AroundClosure {

public ServiceInsertionStatusServiceImpl$AjcClosure17(Object[] state) {
		super(state);
	}

	/**
	 * Ignores its run argument entirely; slots 1 to 6 must match the body's parameter types in
	 * order, and a mismatched slot throws ClassCastException only when run executes.
	 */
	public Object run(Object[] _state) {
		Object[] state = this.state;
		// the target instance comes from the captured state here
		ServiceInsertionStatusServiceImpl ajc$this = (ServiceInsertionStatusServiceImpl) state[0];
		String containerId = (String) state[1];
		String generationNumber = (String) state[2]; 
		String siProfileId = (String) state[3]; 
		Long status = (Long) state[4];
		int updatedGenerationNumber = Conversions.intValue(state[5]);
		JoinPoint joinPoint = (JoinPoint) state[6];
		ajc$this.updateSiContainerStatusOnResponse_aroundBody16(ajc$this, containerId, 
			generationNumber, siProfileId, 
			status, updatedGenerationNumber, joinPoint);
		return null;
	}
}
