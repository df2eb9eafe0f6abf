/*
 * Resumes the single-service refreshHostKeys body from AspectJ around advice.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ControllerServiceImpl$AjcClosure23 extends
		AroundClosure {

	public ControllerServiceImpl$AjcClosure23(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// The service is read from state slot 0 rather than run's args, and the JoinPoint from
		// slot 1; null is returned for the void body.
		ControllerServiceImpl.refreshHostKeys_aroundBody22((ControllerServiceImpl) state[0],
				(JoinPoint) state[1]);
		return null;
	}
}
