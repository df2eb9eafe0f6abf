/*
 * Lets AspectJ around advice proceed into getRelatedDynamicSets_aroundBody32. It passes the
 * service from args[0] plus the Set and TranslatedEntity from state slots 1 and 2, and returns
 * whatever that body produces.
 */
package com.vmware.vshield.vsm.dynamicmembership.service;

import com.vmware.vshield.vsm.translation.model.TranslatedEntity;

import java.util.Set;

import org.aspectj.runtime.internal.AroundClosure;

public class DynamicSetServiceImpl$AjcClosure33 extends AroundClosure {

	public DynamicSetServiceImpl$AjcClosure33(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] _state = (Object[]) this.state;
		return DynamicSetServiceImpl.getRelatedDynamicSets_aroundBody32(
				(DynamicSetServiceImpl) args[0], (Set) _state[1],
				(TranslatedEntity) _state[2]);
	}
}
