/*
 * Carries the controller, request, response and join point as around-closure state and, on
 * proceed, returns the result of getControllers_aroundBody8 for them.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.restcontroller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VnvpController$AjcClosure9 extends AroundClosure {
	public VnvpController$AjcClosure9(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		// Slots 0 to 3 are read in the order the call's arguments were captured.
		Object[] state = super.state;

		return VnvpController.getControllers_aroundBody8((VnvpController) state[0],
				(HttpServletRequest) state[1], (HttpServletResponse) state[2],
				(JoinPoint) state[3]);
	}
}
