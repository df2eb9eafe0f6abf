/*
 * Resumes the updateVsmControllerName body from AspectJ around advice, rebuilding its arguments
 * from saved state.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import com.vmware.vshield.vsm.vdn.nvpcontroller.model.Controller;

import org.aspectj.runtime.internal.AroundClosure;

public class ControllerServiceImpl$AjcClosure43 extends
		AroundClosure {

	public ControllerServiceImpl$AjcClosure43(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// The target comes from args[0], the Controller from state slot 1 and the String from slot
		// 2; run returns null.
		ControllerServiceImpl.updateVsmControllerName_aroundBody42((ControllerServiceImpl) args[0],
				(Controller) state[1], (String) state[2]);
		return null;
	}
}
