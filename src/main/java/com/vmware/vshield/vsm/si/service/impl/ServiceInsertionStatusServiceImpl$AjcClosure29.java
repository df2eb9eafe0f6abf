/*
 * AspectJ around closure that calls addPartnerServiceProfileStatus_aroundBody28 with a captured
 * profile id and generation number on the instance passed to run.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInsertionStatusServiceImpl$AjcClosure29 extends AroundClosure {

public ServiceInsertionStatusServiceImpl$AjcClosure29(Object[] state) {
		super(state);
	}

	public Object run(Object[] _state) {
		Object[] state = this.state;
		ServiceInsertionStatusServiceImpl ajc$this = (ServiceInsertionStatusServiceImpl) _state[0];
		String serviceProfileId = (String) state[1];
		// The generation number is stored boxed in the array and is unboxed to a primitive long
		// here.
		long generationNumber = Conversions.longValue(state[2]);
		ajc$this.addPartnerServiceProfileStatus_aroundBody28(ajc$this, serviceProfileId, generationNumber);
		return null;
	}
}
