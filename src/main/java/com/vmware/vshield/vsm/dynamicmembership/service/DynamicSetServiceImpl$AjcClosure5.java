/*
 * Lets AspectJ around advice proceed into the two-String overload
 * addDynamicCriteriaToDynamicSet_aroundBody4. It takes both Strings from state slots 1 and 2, then
 * returns null since the body yields nothing.
 */
package com.vmware.vshield.vsm.dynamicmembership.service;

import org.aspectj.runtime.internal.AroundClosure;

public class DynamicSetServiceImpl$AjcClosure5 extends AroundClosure {

	public DynamicSetServiceImpl$AjcClosure5(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] _state = (Object[]) this.state;
		DynamicSetServiceImpl.addDynamicCriteriaToDynamicSet_aroundBody4(
				(DynamicSetServiceImpl) args[0], (String) _state[1],
				(String) _state[2]);
		return null;
	}
}
