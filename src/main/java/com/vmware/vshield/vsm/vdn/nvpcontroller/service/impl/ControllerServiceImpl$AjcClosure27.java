/*
 * Resumes the updateConnectivityStatusForControlNode body from AspectJ around advice, with its
 * arguments restored from saved state.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.ControlNodePingStatus;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class ControllerServiceImpl$AjcClosure27
		extends AroundClosure {

	public ControllerServiceImpl$AjcClosure27(
			Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// The target comes from args[0]; slots 1 to 3 hold the String, the ControlNodePingStatus
		// array and the raw Map, cast back in that order, and null is returned.
		ControllerServiceImpl.updateConnectivityStatusForControlNode_aroundBody26((ControllerServiceImpl) args[0],
				(String) state[1],
				(ControlNodePingStatus[]) state[2],
				(Map) state[3]);
		return null;
	}
}
