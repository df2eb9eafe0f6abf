/*
 * Around closure that proceeds into the vNIC-info lookup body of FlowCollectionServiceImpl and
 * passes back its result.
 */
package com.vmware.vshield.flow.collection.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class GetVnicInfoClosure extends AroundClosure {

	public GetVnicInfoClosure(Object[] state) {
		super(state);
	}
	
	public Object run(Object[] _state) {
		Object state[] = super.state;
		// The instance comes from the run argument, and the vNIC id comes from captured state
		// index 1.
		return FlowCollectionServiceImpl.getVnicInfo_aroundBody30(
				((FlowCollectionServiceImpl) _state[0]),
				((String)state[1]));
		
	}
}
