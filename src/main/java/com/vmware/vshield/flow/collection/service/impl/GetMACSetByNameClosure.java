/*
 * Around closure that proceeds into the MAC-set-by-name lookup body of FlowCollectionServiceImpl
 * and returns its result unchanged.
 */
package com.vmware.vshield.flow.collection.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class GetMACSetByNameClosure extends AroundClosure {

	public GetMACSetByNameClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] _state) {
		Object[] state = super.state;
		// The instance comes from run's argument at index 0, and the name comes from captured
		// state index 1.
		return FlowCollectionServiceImpl.getMACSetByName_aroundBody22(
			((FlowCollectionServiceImpl) _state[0]),	
			((String)state[1]));
	}
}
