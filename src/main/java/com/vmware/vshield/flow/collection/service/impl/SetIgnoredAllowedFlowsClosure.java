/*
 * Around closure that proceeds into the set-ignored-allowed-flows body of
 * FlowCollectionServiceImpl.
 */
package com.vmware.vshield.flow.collection.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class SetIgnoredAllowedFlowsClosure extends AroundClosure {

	public SetIgnoredAllowedFlowsClosure(Object[] state) {
		super(state);
	}
	public Object run(Object[] _state) {Object[] state = super.state;
		// The instance comes from run's argument, and the Boolean flag from captured state index
		// 1. Null is returned because the body is void.
		FlowCollectionServiceImpl.setIgnoredAllowedFlows_aroundBody4(
				((FlowCollectionServiceImpl) _state[0]),
				((Boolean) state[1])
				);
		return null;
	}
}
