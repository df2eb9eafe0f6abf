/*
 * Wraps the add-vNIC-info body of FlowCollectionServiceImpl as an AspectJ around closure, so
 * advice can proceed into it.
 */
package com.vmware.vshield.flow.collection.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class AddVnicInfoClosure extends AroundClosure {

	public AddVnicInfoClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] _state) {
		Object[] state = super.state;
		// The instance comes from the array passed to run, and the vNIC id comes from captured
		// state index 1.
		FlowCollectionServiceImpl.addVnicInfo_aroundBody26(
				(FlowCollectionServiceImpl) _state[0],
				(String) state[1]);
		return null;
	}
}
