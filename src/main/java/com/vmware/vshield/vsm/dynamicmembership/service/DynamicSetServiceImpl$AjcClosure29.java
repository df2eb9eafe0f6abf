/*
 * Lets AspectJ around advice proceed into the Collection overload
 * getRelatedDynamicCriteria_aroundBody28. It passes the service from args[0] and the collection
 * saved in state slot 1.
 */
package com.vmware.vshield.vsm.dynamicmembership.service;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;

public class DynamicSetServiceImpl$AjcClosure29 extends AroundClosure {

	public DynamicSetServiceImpl$AjcClosure29(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] _state = (Object[]) this.state;
		return DynamicSetServiceImpl.getRelatedDynamicCriteria_aroundBody28(
				(DynamicSetServiceImpl) args[0], (Collection) _state[1]);
	}
}
