/*
 * Lets AspectJ around advice proceed into getRelatedDynamicSetIds_aroundBody60. It passes the
 * service from args[0] and the String saved in state slot 1.
 */
package com.vmware.vshield.vsm.dynamicmembership.service;

import org.aspectj.runtime.internal.AroundClosure;

public class DynamicSetServiceImpl$AjcClosure61 extends AroundClosure {

	public DynamicSetServiceImpl$AjcClosure61(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] _state = (Object[]) this.state;
		return DynamicSetServiceImpl.getRelatedDynamicSetIds_aroundBody60(
				(DynamicSetServiceImpl) args[0], (String) _state[1]);
	}
}
