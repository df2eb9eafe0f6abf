/*
 * Lets AspectJ around advice resume the prepareControllerDeployment body: AroundClosure keeps the
 * constructor's array as state, and run unpacks that array into typed arguments for the body
 * method.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import com.vmware.vshield.vsm.ipam.model.AllocatedIpAddress;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerSpec;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ControllerServiceImpl$AjcClosure1 extends
		AroundClosure {

	public ControllerServiceImpl$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// The target comes from run's args[0], while state slots 1 to 6 supply the rest in order;
		// Conversions.booleanValue unboxes the two stored Boolean flags back to primitives.
		Object ret = ControllerServiceImpl.prepareControllerDeployment_aroundBody0((ControllerServiceImpl) args[0],
				(ControllerSpec) state[1],
				(HashMap) state[2],
				(AllocatedIpAddress) state[3],
				Conversions.booleanValue(state[4]),
				Conversions.booleanValue(state[5]), (JoinPoint) state[6]);
		return ret;
	}
}
