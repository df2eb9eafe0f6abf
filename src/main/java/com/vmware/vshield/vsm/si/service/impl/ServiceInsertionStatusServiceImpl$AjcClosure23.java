/*
 * AspectJ around closure for the two-argument getStatus body: it passes a raw Set of keys and a
 * prefix string from the captured state and returns the body's result unchanged.
 */
package com.vmware.vshield.vsm.si.service.impl;

import java.util.Set;

import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionStatusServiceImpl$AjcClosure23 extends AroundClosure {

public ServiceInsertionStatusServiceImpl$AjcClosure23(Object[] state) {
		super(state);
	}

	public Object run(Object[] _state) {
		Object[] state = this.state;
		ServiceInsertionStatusServiceImpl ajc$this = (ServiceInsertionStatusServiceImpl) _state[0];
		Set keys = (Set) state[1];
		String prefix = (String) state[2];
		return ajc$this.getStatus_aroundBody22(ajc$this, keys, prefix);
	}
}
