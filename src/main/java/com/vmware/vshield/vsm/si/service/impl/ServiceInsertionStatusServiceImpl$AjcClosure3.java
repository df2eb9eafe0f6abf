/*
 * AspectJ around closure for prepareSiHostStatus_aroundBody2: it unpacks host, container and
 * profile ids, a Long generation number and a status, then calls the body on the instance from
 * run.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInsertionStatusServiceImpl$AjcClosure3 extends AroundClosure {

public ServiceInsertionStatusServiceImpl$AjcClosure3(Object[] state) {
		super(state);
	}

	public Object run(Object[] _state) {
		Object[] state = this.state;
		ServiceInsertionStatusServiceImpl ajc$this = (ServiceInsertionStatusServiceImpl) _state[0];
		String hostId = (String) state[1];
		String containerId = (String) state[2]; 
		String profileId = (String) state[3]; 
		Long generationNumber = (Long) state[4];
		// The status is unboxed to long, while the generation number stays a Long object.
		long status = Conversions.longValue(state[5]);
		ajc$this.prepareSiHostStatus_aroundBody2(ajc$this, hostId, containerId, profileId, generationNumber, status);		
		return null;
	}
}
