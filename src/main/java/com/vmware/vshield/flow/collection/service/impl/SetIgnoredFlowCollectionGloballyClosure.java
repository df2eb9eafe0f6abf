/*
 * Around closure that proceeds into the body that sets whether flow collection is ignored globally
 * in FlowCollectionServiceImpl.
 */
package com.vmware.vshield.flow.collection.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class SetIgnoredFlowCollectionGloballyClosure extends AroundClosure {

	public SetIgnoredFlowCollectionGloballyClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] _state) {
		Object[] state = super.state;
		// The instance is taken from run's argument, and the Boolean flag from captured state
		// index 1. Null is returned for the void body.
		FlowCollectionServiceImpl.setIgnoredFlowCollectionGlobally_aroundBody2(
				((FlowCollectionServiceImpl)_state[0]),
				((Boolean) state[1]));
		return null;
	}
}
