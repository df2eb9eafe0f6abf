/*
 * Lets AspectJ around advice proceed into addDynamicCriteriaToDynamicSet_aroundBody2. It passes
 * the service from args[0] and the String and Collection from state slots 1 and 2, then returns
 * null since the body yields nothing.
 */
package com.vmware.vshield.vsm.dynamicmembership.service;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;

public class DynamicSetServiceImpl$AjcClosure3 extends AroundClosure {

	public DynamicSetServiceImpl$AjcClosure3(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] _state = (Object[]) this.state;
		DynamicSetServiceImpl.addDynamicCriteriaToDynamicSet_aroundBody2(
				(DynamicSetServiceImpl) args[0], (String) _state[1],
				(Collection) _state[2]);
		return null;
	}
}
