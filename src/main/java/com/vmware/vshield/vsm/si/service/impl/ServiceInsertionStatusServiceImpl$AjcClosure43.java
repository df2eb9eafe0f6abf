/*
 * AspectJ around closure that passes a captured scope id and a Long generation number to
 * getServiceProfilesByGenNumber_aroundBody42 and returns the body's result unchanged; the target
 * comes from the run argument.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionStatusServiceImpl$AjcClosure43 extends AroundClosure {

public ServiceInsertionStatusServiceImpl$AjcClosure43(Object[] state) {
		super(state);
	}

	public Object run(Object[] _state) {
		Object[] state = this.state;
		ServiceInsertionStatusServiceImpl ajc$this = (ServiceInsertionStatusServiceImpl) _state[0];
		String scopeId = (String) state[1]; 
		Long genNumber = (Long) state[2];
		return ajc$this.getServiceProfilesByGenNumber_aroundBody42(ajc$this, scopeId, genNumber);
	}
}
