/*
 * AspectJ around closure for updateSiHostStatusOnResponse_aroundBody12, with the same argument
 * layout as the body-10 closure but reading every value, target included, from the array given to
 * the constructor.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInsertionStatusServiceImpl$AjcClosure13 extends AroundClosure {

public ServiceInsertionStatusServiceImpl$AjcClosure13(Object[] state) {
		super(state);
	}

	/**
	 * The array passed to run is not read here, so the closure always acts on the instance
	 * captured when it was built.
	 */
	public Object run(Object[] _state) {
		Object[] state = this.state;
		// the target instance comes from the captured state here
		ServiceInsertionStatusServiceImpl ajc$this = (ServiceInsertionStatusServiceImpl) state[0];
		String hostId = (String) state[1];
		String containerId = (String) state[2]; 
		String siProfileId = (String) state[3];
		Long generationNumber = (Long) state[4];
		int status = Conversions.intValue(state[5]);
		JoinPoint joinPoint = (JoinPoint) state[6];
		ajc$this.updateSiHostStatusOnResponse_aroundBody12(ajc$this, hostId, 
			containerId, siProfileId, 
			generationNumber, status, joinPoint);
		return null;
	}
}
