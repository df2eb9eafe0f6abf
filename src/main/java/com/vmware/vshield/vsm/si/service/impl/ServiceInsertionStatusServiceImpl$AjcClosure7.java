/*
 * AspectJ around closure for addSiHostStatus_aroundBody6: slots 1 to 5 hold a vnic id, a message
 * id, a container id, a Long generation number and a boxed status that Conversions unboxes to
 * long.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInsertionStatusServiceImpl$AjcClosure7 extends AroundClosure {

public ServiceInsertionStatusServiceImpl$AjcClosure7(Object[] state) {
		super(state);
	}

	public Object run(Object[] _state) {
		Object[] state = this.state;
		ServiceInsertionStatusServiceImpl ajc$this = (ServiceInsertionStatusServiceImpl) _state[0];
		String vnicId = (String) state[1];
		String messageId = (String) state[2]; 
		String containerId = (String) state[3]; 
		Long generationNumber = (Long) state[4]; 
		long status = Conversions.longValue(state[5]);
		ajc$this.addSiHostStatus_aroundBody6(ajc$this, vnicId, messageId, containerId, generationNumber, status);
		// Null is returned because the body has no result.
		return null;
	}
}
