/*
 * Around closure that proceeds into the remove-vNIC-info body of FlowCollectionServiceImpl, which
 * returns nothing.
 */
package com.vmware.vshield.flow.collection.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class RemoveVnicInfoClosure extends AroundClosure {

	public RemoveVnicInfoClosure(Object[] state) {
		super(state);
	}
	
	public Object run(Object[] _state) {
		Object state[] = super.state;
		FlowCollectionServiceImpl.removeVnicInfo_aroundBody28(
				(FlowCollectionServiceImpl) _state[0],
				(String) state[1]);
		// The body is void, so the closure hands null back to the advice.
		return null;
	}
}
