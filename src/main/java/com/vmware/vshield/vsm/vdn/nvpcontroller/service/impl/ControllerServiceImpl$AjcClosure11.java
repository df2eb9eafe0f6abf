/*
 * Resumes the updateHostKeyToDb body from AspectJ around advice by unpacking the saved state
 * array.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import com.vmware.vshield.vsm.vdn.nvpcontroller.model.HostKey;

import org.aspectj.runtime.internal.AroundClosure;

public class ControllerServiceImpl$AjcClosure11 extends
		AroundClosure {

	public ControllerServiceImpl$AjcClosure11(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// The target is args[0] of run and the HostKey sits in state slot 1; the body returns
		// nothing, so run returns null.
		ControllerServiceImpl.updateHostKeyToDb_aroundBody10((ControllerServiceImpl) args[0],
				(HostKey) state[1]);
		return null;
	}
}
