/*
 * Lets AspectJ around advice proceed into get_aroundBody52. It passes the service instance from
 * args[0] and the String saved in state slot 1.
 */
package com.vmware.vshield.vsm.dynamicmembership.service;

import org.aspectj.runtime.internal.AroundClosure;

public class DynamicSetServiceImpl$AjcClosure53 extends AroundClosure {

	public DynamicSetServiceImpl$AjcClosure53(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] _state = (Object[]) this.state;
		return DynamicSetServiceImpl.get_aroundBody52(
				(DynamicSetServiceImpl) args[0], (String) _state[1]);
	}
}
