/*
 * Around closure that proceeds into the set-ignored-blocked-flows body of
 * FlowCollectionServiceImpl.
 */
package com.vmware.vshield.flow.collection.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class SetIgnoredBlockedFlowsClosure extends AroundClosure {

	public SetIgnoredBlockedFlowsClosure(Object[] state) {
		super(state);
	}
	public Object run(Object[] _state) {
		Object[] state = super.state;
		// The instance is read from run's argument, and the Boolean flag from captured state index
		// 1. The void body means null is returned.
		FlowCollectionServiceImpl.setIgnoredBlockedFlows_aroundBody6(
				((FlowCollectionServiceImpl) _state[0]),
				((Boolean) state[1])
				);
		return null;
	}
}
