/*
 * Lets AspectJ around advice proceed into addToSet_aroundBody8. It passes the service from args[0]
 * plus two Strings, a RelationshipType and an Integer from state slots 1 to 4, then returns null
 * since the body yields nothing.
 */
package com.vmware.vshield.vsm.dynamicmembership.service;

import com.vmware.vshield.vsm.modelsupport.RelationshipType;

import org.aspectj.runtime.internal.AroundClosure;

public class DynamicSetServiceImpl$AjcClosure9 extends AroundClosure {

	public DynamicSetServiceImpl$AjcClosure9(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] _state = (Object[]) this.state;
		DynamicSetServiceImpl.addToSet_aroundBody8(
				(DynamicSetServiceImpl) args[0], (String) _state[1],
				(String) _state[2], (RelationshipType) _state[3],
				(Integer) _state[4]);
		return null;
	}
}
