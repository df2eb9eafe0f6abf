/*
 * AspectJ around closure that runs handleHostDelete_aroundBody26 with the captured string from
 * slot 1, here named vnicId, and returns null since the body yields nothing.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionStatusServiceImpl$AjcClosure27 extends AroundClosure {

public ServiceInsertionStatusServiceImpl$AjcClosure27(Object[] state) {
		super(state);
	}

	public Object run(Object[] _state) {
		Object[] state = this.state;
		ServiceInsertionStatusServiceImpl ajc$this = (ServiceInsertionStatusServiceImpl) _state[0];
		String vnicId = (String) state[1];
		ajc$this.handleHostDelete_aroundBody26(ajc$this, vnicId);
		return null;
	}
}
