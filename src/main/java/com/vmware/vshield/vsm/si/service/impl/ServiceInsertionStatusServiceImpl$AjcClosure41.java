/*
 * AspectJ around closure that calls updateServiceProfileGenerationNumber_aroundBody40 for the
 * captured ServiceProfile and returns the body's long result to the advice.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.ServiceProfile;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInsertionStatusServiceImpl$AjcClosure41 extends AroundClosure {

public ServiceInsertionStatusServiceImpl$AjcClosure41(Object[] state) {
		super(state);
	}

	public Object run(Object[] _state) {
		Object[] state = this.state;
		ServiceInsertionStatusServiceImpl ajc$this = (ServiceInsertionStatusServiceImpl) _state[0];
		ServiceProfile profile = (ServiceProfile) state[1];
		// Conversions.longObject boxes the primitive long into a Long, because run must return an
		// Object.
		return Conversions.longObject(ajc$this.updateServiceProfileGenerationNumber_aroundBody40(ajc$this, profile));
	}
}
