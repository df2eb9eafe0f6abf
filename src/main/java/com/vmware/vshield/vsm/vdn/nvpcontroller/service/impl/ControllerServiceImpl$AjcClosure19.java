/*
 * Resumes the checkAndClearControllerStatus body from AspectJ around advice.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class ControllerServiceImpl$AjcClosure19
		extends AroundClosure {

	public ControllerServiceImpl$AjcClosure19(
			Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// Only the target is passed, read from run's args[0]; the void body makes run return null.
		ControllerServiceImpl.checkAndClearControllerStatus_aroundBody18((ControllerServiceImpl) args[0]);
		return null;
	}
}
