/*
 * Resumes the updateVmStatus body from AspectJ around advice, restoring its typed arguments from
 * saved state.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerVmStatus;

import org.aspectj.runtime.internal.AroundClosure;

public class ControllerServiceImpl$AjcClosure47 extends AroundClosure {

	public ControllerServiceImpl$AjcClosure47(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// The target comes from args[0], the String from state slot 1 and the ControllerVmStatus
		// from slot 2; null is returned.
		ControllerServiceImpl.updateVmStatus_aroundBody46((ControllerServiceImpl) args[0],
				(String) state[1], (ControllerVmStatus) state[2]);
		return null;
	}
}
