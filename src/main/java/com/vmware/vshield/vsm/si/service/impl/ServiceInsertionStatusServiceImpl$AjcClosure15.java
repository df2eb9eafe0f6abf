/*
 * AspectJ around closure that unpacks a container id, a generation number string, a profile id, a
 * Long status and an int for updateSiContainerStatusOnResponse_aroundBody14, passing the join
 * point through.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInsertionStatusServiceImpl$AjcClosure15 extends AroundClosure {

public ServiceInsertionStatusServiceImpl$AjcClosure15(Object[] state) {
		super(state);
	}

	public Object run(Object[] _state) {
		Object[] state = this.state;
		ServiceInsertionStatusServiceImpl ajc$this = (ServiceInsertionStatusServiceImpl) _state[0];
		String containerId = (String) state[1];
		String generationNumber = (String) state[2]; 
		String siProfileId = (String) state[3]; 
		Long status = (Long) state[4];
		// Slot 5 arrives boxed and Conversions.intValue unboxes it to int; the body returns
		// nothing, so run yields null.
		int updatedGenerationNumber = Conversions.intValue(state[5]);
		JoinPoint joinPoint = (JoinPoint) state[6];
		ajc$this.updateSiContainerStatusOnResponse_aroundBody14(ajc$this, containerId, 
			generationNumber, siProfileId, 
			status, updatedGenerationNumber, joinPoint);
		return null;
	}
}
