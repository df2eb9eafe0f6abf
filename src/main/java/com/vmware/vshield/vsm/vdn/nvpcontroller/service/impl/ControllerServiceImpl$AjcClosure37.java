/*
 * Resumes the updateDbClusterNtp body from AspectJ around advice.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class ControllerServiceImpl$AjcClosure37 extends
		AroundClosure {

	public ControllerServiceImpl$AjcClosure37(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// The target comes from args[0] and the String argument from state slot 1; null is
		// returned.
		ControllerServiceImpl.updateDbClusterNtp_aroundBody36((ControllerServiceImpl) args[0],
				(String) state[1]);
		return null;
	}
}
