/*
 * Resumes the String-keyed removeHostKeyFromDb body from AspectJ around advice.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class ControllerServiceImpl$AjcClosure13 extends
		AroundClosure {

	public ControllerServiceImpl$AjcClosure13(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// The target comes from args[0] and the key string from state slot 1; the body's result is
		// passed back unchanged.
		Object ret = ControllerServiceImpl.removeHostKeyFromDb_aroundBody12((ControllerServiceImpl) args[0],
				(String) state[1]);
		return ret;
	}
}
