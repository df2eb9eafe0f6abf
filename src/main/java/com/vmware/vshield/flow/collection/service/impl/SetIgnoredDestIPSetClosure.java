/*
 * Around closure that proceeds into the set-ignored-destination-IP-set body of
 * FlowCollectionServiceImpl.
 */
package com.vmware.vshield.flow.collection.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class SetIgnoredDestIPSetClosure extends AroundClosure {

	public SetIgnoredDestIPSetClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] _state) {Object[] state = super.state;
		// The instance comes from run's argument, and the IP set id from captured state index 1.
		FlowCollectionServiceImpl.setIgnoredDestIPSet_aroundBody14(
				((FlowCollectionServiceImpl) _state[0]),
				((String) state[1]));
		return null;
	}
}
