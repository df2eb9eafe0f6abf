/*
 * Resumes the checkAndUpdateVmStatusWithTransactionRetry body from AspectJ around advice,
 * restoring its typed arguments.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerVmStatus;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ControllerServiceImpl$AjcClosure53
		extends AroundClosure {

	public ControllerServiceImpl$AjcClosure53(
			Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// The target comes from args[0]; state slots 1 to 3 hold the String, the
		// ControllerVmStatus and the JoinPoint passed through to the body, and null is returned.
		ControllerServiceImpl.checkAndUpdateVmStatusWithTransactionRetry_aroundBody52((ControllerServiceImpl) args[0],
				(String) state[1], (ControllerVmStatus) state[2],
				(JoinPoint) state[3]);
		return null;
	}
}
