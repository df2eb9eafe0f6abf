/*
 * Around closure that proceeds into the set-ignored-layer-2-flows body of
 * FlowCollectionServiceImpl.
 */
package com.vmware.vshield.flow.collection.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class SetIgnoredLayer2FlowsClosure extends AroundClosure {

	public SetIgnoredLayer2FlowsClosure(Object[] state) {
		super(state);
	}
	public Object run(Object[] _state) {
		Object[] state = super.state;
		// The instance comes from run's argument, and the Boolean flag from captured state index
		// 1. The body is void, so null is returned.
		FlowCollectionServiceImpl.setIgnoredLayer2Flows_aroundBody8(
				((FlowCollectionServiceImpl) _state[0]),
				((Boolean) state[1])
				);
		return null;
	}
}
