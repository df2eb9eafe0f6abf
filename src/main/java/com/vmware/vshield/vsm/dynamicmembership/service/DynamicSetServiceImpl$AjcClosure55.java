/*
 * Lets AspectJ around advice proceed into the String overload
 * getRelatedDynamicCriteria_aroundBody54. It passes the service from args[0] and the String in
 * state slot 1.
 */
package com.vmware.vshield.vsm.dynamicmembership.service;

import org.aspectj.runtime.internal.AroundClosure;

public class DynamicSetServiceImpl$AjcClosure55 extends AroundClosure {

	public DynamicSetServiceImpl$AjcClosure55(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] _state = (Object[]) this.state;
		return DynamicSetServiceImpl.getRelatedDynamicCriteria_aroundBody54(
				(DynamicSetServiceImpl) args[0], (String) _state[1]);
	}
}
