/*
 * Lets AspectJ around advice proceed into isOrphanDynamicCriteria_aroundBody30. It passes the
 * service from args[0] and the String in state slot 1, and boxes the boolean result through
 * Conversions.booleanObject so run can return Object.
 */
package com.vmware.vshield.vsm.dynamicmembership.service;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DynamicSetServiceImpl$AjcClosure31 extends AroundClosure {

	public DynamicSetServiceImpl$AjcClosure31(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] _state = (Object[]) this.state;
		return Conversions.booleanObject(DynamicSetServiceImpl
				.isOrphanDynamicCriteria_aroundBody30(
						(DynamicSetServiceImpl) args[0], (String) _state[1]));
	}
}
