/*
 * Lets AspectJ around advice proceed into isPresent_aroundBody34. It passes the service from
 * args[0] and the TranslatedEntity and Collection from state slots 1 and 2, and boxes the boolean
 * result with Conversions.booleanObject because run must return Object.
 */
package com.vmware.vshield.vsm.dynamicmembership.service;

import com.vmware.vshield.vsm.translation.model.TranslatedEntity;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DynamicSetServiceImpl$AjcClosure35 extends AroundClosure {

	public DynamicSetServiceImpl$AjcClosure35(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] _state = (Object[]) this.state;
		return Conversions.booleanObject(DynamicSetServiceImpl
				.isPresent_aroundBody34((DynamicSetServiceImpl) args[0],
						(TranslatedEntity) _state[1], (Collection) _state[2]));
	}
}
