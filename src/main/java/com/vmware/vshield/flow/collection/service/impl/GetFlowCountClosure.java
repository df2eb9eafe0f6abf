package com.vmware.vshield.flow.collection.service.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that proceeds into the flow-count body of FlowCollectionServiceImpl and returns
 * the result boxed.
 */
public class GetFlowCountClosure extends AroundClosure {

	public GetFlowCountClosure(Object[] state) {
		super(state);
	}
	
	public Object run(Object[] _state) {
		Object state[] = super.state;
		// The long result is boxed into a Long because run must return an Object. The instance is
		// read from the run argument.
		return Conversions.longObject(FlowCollectionServiceImpl.getFlowCount_aroundBody32(
				((FlowCollectionServiceImpl) _state[0])));
	}
}
