/*
 * Around closure that proceeds into the second default-ignore-set body of
 * FlowCollectionServiceImpl with its join point.
 */
package com.vmware.vshield.flow.collection.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetDefaultIgnoreSetJoinPointClosure extends AroundClosure {

	public SetDefaultIgnoreSetJoinPointClosure(Object[] state) {
		super(state);
	}
	
	public Object run(Object[] _state) {
		Object state[] = super.state;
		// Every argument comes from captured state: the instance at index 0 and the JoinPoint at
		// index 1. The run argument is unused.
		FlowCollectionServiceImpl.setDefaultIgnoreSet_aroundBody24((FlowCollectionServiceImpl) state[0], (JoinPoint) state[1]);
		return null;
	}
}
