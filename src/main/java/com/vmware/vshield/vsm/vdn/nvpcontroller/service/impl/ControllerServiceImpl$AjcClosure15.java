/*
 * Resumes the HostKey overload of removeHostKeyFromDb from AspectJ around advice, using the saved
 * state array.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import com.vmware.vshield.vsm.vdn.nvpcontroller.model.HostKey;

import org.aspectj.runtime.internal.AroundClosure;

public class ControllerServiceImpl$AjcClosure15 extends
		AroundClosure {

	public ControllerServiceImpl$AjcClosure15(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// The target comes from args[0] and the HostKey from state slot 1; the body is void, so
		// run returns null.
		ControllerServiceImpl.removeHostKeyFromDb_aroundBody14((ControllerServiceImpl) args[0],
				(HostKey) state[1]);
		return null;
	}
}
