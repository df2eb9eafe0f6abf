/*
 * Lets around advice proceed into addBridgedEdge_aroundBody42 with the BridgedEdge held in
 * state[1].
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInstanceServiceImpl$AjcClosure43 extends AroundClosure {

	public ServiceInstanceServiceImpl$AjcClosure43(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// The body yields a primitive long, which Conversions.longObject boxes so run can return
		// it as an Object.
		return Conversions.longObject(ServiceInstanceServiceImpl.addBridgedEdge_aroundBody42((ServiceInstanceServiceImpl) args[0], (com.vmware.vshield.vsm.si.model.BridgedEdge) state[1]));
	}
}
