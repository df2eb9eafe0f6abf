/*
 * Carries the controller, a String, the response, the request and the join point as around-closure
 * state, handing them to getControllerNodeStats_aroundBody84 on proceed.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.restcontroller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VnvpController$AjcClosure85 extends AroundClosure {
	public VnvpController$AjcClosure85(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		// Here the response comes before the request: slot 2 is cast to HttpServletResponse and
		// slot 3 to HttpServletRequest.
		Object[] state = super.state;

		return VnvpController.getControllerNodeStats_aroundBody84((VnvpController) state[0],
				(String) state[1], (HttpServletResponse) state[2],
				(HttpServletRequest) state[3], (JoinPoint) state[4]);
	}
}
