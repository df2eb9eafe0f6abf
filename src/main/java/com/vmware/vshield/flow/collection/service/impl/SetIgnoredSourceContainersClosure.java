/*
 * Around closure that proceeds into the set-ignored-source-containers body of
 * FlowCollectionServiceImpl, passing the source container filter list.
 */
package com.vmware.vshield.flow.collection.service.impl;

import com.vmware.vshield.flow.collection.dto.ObjectInfoFlowFilterDto;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;

public class SetIgnoredSourceContainersClosure extends AroundClosure {

	public SetIgnoredSourceContainersClosure(Object[] state) {
		super(state);
	}
	
	public Object run(Object[] _state) {
		Object state[] = super.state;
		// The instance comes from run's argument, and the list from captured state index 1. The
		// unchecked generic cast defers any element type mismatch until the elements are accessed.
		FlowCollectionServiceImpl.setIgnoredSourceContainers_aroundBody16(
				((FlowCollectionServiceImpl) _state[0]),
				((List<ObjectInfoFlowFilterDto>)state[1]));
		return null;
	}
}
