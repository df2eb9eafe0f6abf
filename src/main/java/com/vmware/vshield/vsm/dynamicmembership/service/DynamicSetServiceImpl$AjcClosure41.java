/*
 * Lets AspectJ around advice proceed into lookupAllObjects_aroundBody40. It passes the service
 * instance from args[0] and the TranslatedEntity saved in state slot 1, and returns that body's
 * result unchanged.
 */
package com.vmware.vshield.vsm.dynamicmembership.service;

import com.vmware.vshield.vsm.translation.model.TranslatedEntity;

import org.aspectj.runtime.internal.AroundClosure;

public class DynamicSetServiceImpl$AjcClosure41 extends AroundClosure {

	public DynamicSetServiceImpl$AjcClosure41(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] _state = (Object[]) this.state;
		return DynamicSetServiceImpl.lookupAllObjects_aroundBody40(
				(DynamicSetServiceImpl) args[0], (TranslatedEntity) _state[1]);
	}
}
