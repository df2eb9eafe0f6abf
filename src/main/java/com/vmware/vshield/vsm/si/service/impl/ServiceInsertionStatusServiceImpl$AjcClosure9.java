/*
 * AspectJ around closure for addSiContainerStatus_aroundBody8, forwarding a message id, a
 * container id, a Long generation number and a status unboxed to long to the body on the instance
 * from run.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInsertionStatusServiceImpl$AjcClosure9 extends AroundClosure {

public ServiceInsertionStatusServiceImpl$AjcClosure9(Object[] state) {
		super(state);
	}

	public Object run(Object[] _state) {
		Object[] state = this.state;
		ServiceInsertionStatusServiceImpl ajc$this = (ServiceInsertionStatusServiceImpl) _state[0];
		String messageId = (String) state[1];
		String containerId = (String) state[2]; 
		Long generationNumber = (Long) state[3]; 
		long status = Conversions.longValue(state[4]);
		ajc$this.addSiContainerStatus_aroundBody8(ajc$this, messageId, containerId, generationNumber, status);
		// Returns null since the body yields no value.
		return null;
	}
}
