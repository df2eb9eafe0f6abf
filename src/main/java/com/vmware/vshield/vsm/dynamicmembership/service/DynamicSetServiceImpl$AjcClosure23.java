/*
 * Lets AspectJ around advice proceed into getObjectsForScope_aroundBody22. It passes the service
 * from args[0] and the DomainObject, Class and boxed flag from state slots 1 to 3, with
 * Conversions.booleanValue unboxing the flag.
 */
package com.vmware.vshield.vsm.dynamicmembership.service;

import com.vmware.vshield.vsm.model.DomainObject;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DynamicSetServiceImpl$AjcClosure23 extends AroundClosure {

	public DynamicSetServiceImpl$AjcClosure23(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] _state = (Object[]) this.state;
		return DynamicSetServiceImpl.getObjectsForScope_aroundBody22(
				(DynamicSetServiceImpl) args[0], (DomainObject) _state[1],
				(Class) _state[2], Conversions.booleanValue(_state[3]));
	}
}
