/*
 * Around closure that proceeds into the default-ignore-set body of FlowCollectionServiceImpl,
 * passing the join point along.
 */
package com.vmware.vshield.flow.collection.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetDefaultIgnoreSetClosure extends AroundClosure {

	public SetDefaultIgnoreSetClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] _state) {
		Object[] state = super.state;
		// Unlike most closures here, this one ignores run's argument and reads both instances and
		// the JoinPoint from captured state at indexes 0, 1 and 2.
		FlowCollectionServiceImpl.setDefaultIgnoreSet_aroundBody0(
				((FlowCollectionServiceImpl) state[0]),
				((FlowCollectionServiceImpl) state[1]), (JoinPoint) state[2]);
		return null;
	}
}
