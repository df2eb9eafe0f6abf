/*
 * Lets AspectJ around advice proceed into getDynamicCriteria_aroundBody42. It passes the service
 * from args[0] and the String saved in state slot 1.
 */
package com.vmware.vshield.vsm.dynamicmembership.service;

import org.aspectj.runtime.internal.AroundClosure;

public class DynamicSetServiceImpl$AjcClosure43 extends AroundClosure {

	public DynamicSetServiceImpl$AjcClosure43(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] _state = (Object[]) this.state;
		return DynamicSetServiceImpl.getDynamicCriteria_aroundBody42(
				(DynamicSetServiceImpl) args[0], (String) _state[1]);
	}
}
