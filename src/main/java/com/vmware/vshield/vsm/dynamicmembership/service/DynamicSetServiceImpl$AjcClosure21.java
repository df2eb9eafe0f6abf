/*
 * Lets AspectJ around advice proceed into getScopes_aroundBody20. It passes the service instance
 * from args[0] and the DomainObject held in state slot 1, and returns the result unchanged.
 */
package com.vmware.vshield.vsm.dynamicmembership.service;

import com.vmware.vshield.vsm.model.DomainObject;

import org.aspectj.runtime.internal.AroundClosure;

public class DynamicSetServiceImpl$AjcClosure21 extends AroundClosure {

	public DynamicSetServiceImpl$AjcClosure21(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] _state = (Object[]) this.state;
		return DynamicSetServiceImpl.getScopes_aroundBody20(
				(DynamicSetServiceImpl) args[0], (DomainObject) _state[1]);
	}
}
