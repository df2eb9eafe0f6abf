/*
 * AspectJ around closure for prepareSiContainerStatus_aroundBody4, unpacking container and profile
 * ids, a Long generation number and a status unboxed to long, then calling the body on the
 * instance from run.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInsertionStatusServiceImpl$AjcClosure5 extends AroundClosure {

public ServiceInsertionStatusServiceImpl$AjcClosure5(Object[] state) {
		super(state);
	}

	public Object run(Object[] _state) {
		Object[] state = this.state;
		ServiceInsertionStatusServiceImpl ajc$this = (ServiceInsertionStatusServiceImpl) _state[0];
		String containerId = (String) state[1];
		String profileId = (String) state[2]; 
		Long generationNumber = (Long) state[3];
		long status = Conversions.longValue(state[4]);
		ajc$this.prepareSiContainerStatus_aroundBody4(ajc$this, containerId, profileId, generationNumber, status);
		// Returns null since the body has no result.
		return null;
	}
}
