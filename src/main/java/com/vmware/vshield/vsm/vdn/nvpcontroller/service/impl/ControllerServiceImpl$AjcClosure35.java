/*
 * Resumes the updateController body from AspectJ around advice using the saved state.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import com.vmware.vshield.vsm.vdn.nvpcontroller.model.Controller;

import org.aspectj.runtime.internal.AroundClosure;

public class ControllerServiceImpl$AjcClosure35 extends
		AroundClosure {

	public ControllerServiceImpl$AjcClosure35(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// The target comes from args[0] and the Controller from state slot 1; run returns null
		// because the body returns nothing.
		ControllerServiceImpl.updateController_aroundBody34((ControllerServiceImpl) args[0],
				(Controller) state[1]);
		return null;
	}
}
