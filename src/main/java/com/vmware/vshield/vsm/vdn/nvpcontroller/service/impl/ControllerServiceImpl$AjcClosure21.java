/*
 * Resumes the two-service refreshHostKeys body from AspectJ around advice.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ControllerServiceImpl$AjcClosure21 extends
		AroundClosure {

	public ControllerServiceImpl$AjcClosure21(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// Unlike most closures here, both service arguments come from state slots 0 and 1 rather
		// than run's args, with the JoinPoint in slot 2; run returns null.
		ControllerServiceImpl.refreshHostKeys_aroundBody20((ControllerServiceImpl) state[0],
				(ControllerServiceImpl) state[1], (JoinPoint) state[2]);
		return null;
	}
}
