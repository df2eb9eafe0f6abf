/*
 * Lets AspectJ around advice proceed into create_aroundBody50. It passes the service from args[0]
 * plus the DynamicSet, Collection and String saved in state slots 1 to 3, and returns that body's
 * result.
 */
package com.vmware.vshield.vsm.dynamicmembership.service;

import com.vmware.vshield.vsm.dynamicmembership.model.DynamicSet;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;

public class DynamicSetServiceImpl$AjcClosure51 extends AroundClosure {

	public DynamicSetServiceImpl$AjcClosure51(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] _state = (Object[]) this.state;
		return DynamicSetServiceImpl.create_aroundBody50(
				(DynamicSetServiceImpl) args[0], (DynamicSet) _state[1],
				(Collection) _state[2], (String) _state[3]);
	}
}
