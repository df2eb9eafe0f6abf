/*
 * Resumes the updateControllerVmInstanceUuid body from AspectJ around advice using the saved state
 * array.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import com.vmware.vshield.vsm.vdn.nvpcontroller.model.Controller;

import org.aspectj.runtime.internal.AroundClosure;

public class ControllerServiceImpl$AjcClosure49
		extends AroundClosure {

	public ControllerServiceImpl$AjcClosure49(
			Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// The target comes from args[0], the Controller from state slot 1 and the String from slot
		// 2; the void body makes run return null.
		ControllerServiceImpl.updateControllerVmInstanceUuid_aroundBody48((ControllerServiceImpl) args[0],
				(Controller) state[1], (String) state[2]);
		return null;
	}
}
