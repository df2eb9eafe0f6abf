/*
 * Lets AspectJ around advice proceed into translateInternal_aroundBody24. It passes the service
 * from args[0] plus the DynamicSet and Class saved in state slots 1 and 2, and returns that body's
 * result.
 */
package com.vmware.vshield.vsm.dynamicmembership.service;

import com.vmware.vshield.vsm.dynamicmembership.model.DynamicSet;

import org.aspectj.runtime.internal.AroundClosure;

public class DynamicSetServiceImpl$AjcClosure25 extends AroundClosure {

	public DynamicSetServiceImpl$AjcClosure25(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] _state = (Object[]) this.state;
		return DynamicSetServiceImpl.translateInternal_aroundBody24(
				(DynamicSetServiceImpl) args[0], (DynamicSet) _state[1],
				(Class) _state[2]);
	}
}
