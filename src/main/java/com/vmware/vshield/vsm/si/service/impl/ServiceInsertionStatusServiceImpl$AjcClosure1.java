/*
 * AspectJ around closure that, when advice proceeds, unpacks the captured arguments and calls
 * addSiPublishStatus_aroundBody0 on the instance passed to run.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.messaging.service.SIMessageType;

import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionStatusServiceImpl$AjcClosure1 extends AroundClosure {

public ServiceInsertionStatusServiceImpl$AjcClosure1(Object[] state) {
		super(state);
	}

	public Object run(Object[] _state) {
		Object[] state = this.state;
		// The target comes from the run argument, not from slot 0; slots 1 to 5 of the captured
		// array are read in a fixed order.
		ServiceInsertionStatusServiceImpl ajc$this = (ServiceInsertionStatusServiceImpl) _state[0];
		SIMessageType type = (SIMessageType) state[1];
		String hostId = (String) state[2];
		String containerId = (String) state[3];
		String generationNumber = (String) state[4];
		Long status = (Long) state[5];
		ajc$this.addSiPublishStatus_aroundBody0(ajc$this, type,
				hostId, 	containerId,
				generationNumber, status);
		return null;
	}
}
