/*
 * Resumes the updateControllerNodeSystemStats body from AspectJ around advice, rebuilding its
 * typed arguments from the saved state.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerNodeSystemStatsInfo;

import org.aspectj.runtime.internal.AroundClosure;

public class ControllerServiceImpl$AjcClosure25
		extends AroundClosure {

	public ControllerServiceImpl$AjcClosure25(
			Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// The target comes from args[0]; state slot 1 holds the String and slot 2 the
		// ControllerNodeSystemStatsInfo, and run returns null.
		ControllerServiceImpl.updateControllerNodeSystemStats_aroundBody24((ControllerServiceImpl) args[0],
				(String) state[1],
				(ControllerNodeSystemStatsInfo) state[2]);
		return null;
	}
}
