/*
 * AspectJ around closure that runs handleContainerDelete_aroundBody24 for the captured container
 * id on the instance given to run; null is returned because the body has no result.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionStatusServiceImpl$AjcClosure25 extends AroundClosure {

public ServiceInsertionStatusServiceImpl$AjcClosure25(Object[] state) {
		super(state);
	}

	public Object run(Object[] _state) {
		Object[] state = this.state;
		ServiceInsertionStatusServiceImpl ajc$this = (ServiceInsertionStatusServiceImpl) _state[0];
		String containerId = (String) state[1];
		ajc$this.handleContainerDelete_aroundBody24(ajc$this, containerId);
		return null;
	}
}
