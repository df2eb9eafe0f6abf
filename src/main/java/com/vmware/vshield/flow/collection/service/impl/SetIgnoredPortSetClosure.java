/*
 * Around closure that proceeds into the set-ignored-port-set body of FlowCollectionServiceImpl.
 */
package com.vmware.vshield.flow.collection.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class SetIgnoredPortSetClosure extends AroundClosure {

	public SetIgnoredPortSetClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] _state) {
		Object[] state = super.state;
		// The instance comes from run's argument, and the port set string from captured state
		// index 1.
		FlowCollectionServiceImpl.setIgnoredPortSet_aroundBody10(
				((FlowCollectionServiceImpl) _state[0]),
				((String) state[1]));
		return null;
	}
}
