/*
 * A second closure for prepareControllerDeployment that resumes the body through AspectJ around
 * advice from its saved state.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import com.vmware.vshield.vsm.ipam.model.AllocatedIpAddress;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerSpec;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ControllerServiceImpl$AjcClosure3
		extends AroundClosure {

	public ControllerServiceImpl$AjcClosure3(
			Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// Unlike the first closure, the target is read from state slot 0 rather than run's args;
		// slots 1 to 6 keep the same layout, and Conversions.booleanValue unboxes the two flags.
		Object ret = ControllerServiceImpl.prepareControllerDeployment_aroundBody2((ControllerServiceImpl) state[0],
				(ControllerSpec) state[1],
				(HashMap) state[2],
				(AllocatedIpAddress) state[3],
				Conversions.booleanValue(state[4]),
				Conversions.booleanValue(state[5]), (JoinPoint) state[6]);
		return ret;
	}
}
