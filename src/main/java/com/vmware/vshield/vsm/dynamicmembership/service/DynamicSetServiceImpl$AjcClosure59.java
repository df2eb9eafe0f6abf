/*
 * Lets AspectJ around advice proceed into lookupDynamicSetsForObject_aroundBody58. It passes the
 * service from args[0] plus the Set and TranslatedEntity saved in state slots 1 and 2, and returns
 * that body's result unchanged.
 */
package com.vmware.vshield.vsm.dynamicmembership.service;

import com.vmware.vshield.vsm.translation.model.TranslatedEntity;

import java.util.Set;

import org.aspectj.runtime.internal.AroundClosure;

public class DynamicSetServiceImpl$AjcClosure59 extends AroundClosure {

	public DynamicSetServiceImpl$AjcClosure59(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] _state = (Object[]) this.state;
		return DynamicSetServiceImpl.lookupDynamicSetsForObject_aroundBody58(
				(DynamicSetServiceImpl) args[0], (Set) _state[1],
				(TranslatedEntity) _state[2]);
	}
}
