/*
 * Stores the controller, request, response and join point as around-closure state and, on proceed,
 * returns getControllerNodeConfigs_aroundBody6's result for them.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.restcontroller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VnvpController$AjcClosure7 extends AroundClosure {
	public VnvpController$AjcClosure7(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		// The casts read slots 0 to 3 in the same order the closure's state was built with.
		Object[] state = super.state;

		return VnvpController.getControllerNodeConfigs_aroundBody6((VnvpController) state[0],
				(HttpServletRequest) state[1], (HttpServletResponse) state[2],
				(JoinPoint) state[3]);
	}
}
