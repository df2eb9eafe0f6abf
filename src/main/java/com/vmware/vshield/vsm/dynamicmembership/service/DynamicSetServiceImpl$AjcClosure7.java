/*
 * Lets AspectJ around advice proceed into addDynamicSetToDynamicSet_aroundBody6. It passes the
 * service from args[0] and the String and List from state slots 1 and 2, then returns null since
 * the body yields nothing.
 */
package com.vmware.vshield.vsm.dynamicmembership.service;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;

public class DynamicSetServiceImpl$AjcClosure7 extends AroundClosure {

	public DynamicSetServiceImpl$AjcClosure7(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] _state = (Object[]) this.state;
		DynamicSetServiceImpl.addDynamicSetToDynamicSet_aroundBody6(
				(DynamicSetServiceImpl) args[0], (String) _state[1],
				(List) _state[2]);
		return null;
	}
}
