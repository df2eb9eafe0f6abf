/*
 * AspectJ around closure for updatePartnerContainerStatusForServiceProfile_aroundBody38, using the
 * six-slot layout of the body-36 closure but taking every value, target included, from the array
 * kept at construction.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInsertionStatusServiceImpl$AjcClosure39 extends AroundClosure {

public ServiceInsertionStatusServiceImpl$AjcClosure39(Object[] state) {
		super(state);
	}

	/**
	 * Nothing is read from the run argument, so the call always goes to the captured instance.
	 */
	public Object run(Object[] _state) {
		Object[] state = this.state;
		// the target instance comes from the captured state here
		ServiceInsertionStatusServiceImpl ajc$this = (ServiceInsertionStatusServiceImpl) state[0];
		String serviceProfileId = (String) state[1]; 
		String containerId = (String)  state[2]; 
		boolean reset = Conversions.booleanValue(state[3]);
		long genNumber = Conversions.longValue(state[4]);
		JoinPoint joinPoint = (JoinPoint) state[5];

		ajc$this.updatePartnerContainerStatusForServiceProfile_aroundBody38(ajc$this, serviceProfileId, containerId, reset, genNumber, joinPoint);
		return null;
	}
}
