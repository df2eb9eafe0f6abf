/*
 * Stores the controller, request, response and join point as around-closure state and, on proceed,
 * returns what getControllerPostUpgradeStatus_aroundBody88 returns.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.restcontroller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VnvpController$AjcClosure89 extends
		AroundClosure {
	public VnvpController$AjcClosure89(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		// A null in any slot passes its cast; a wrongly typed value throws ClassCastException.
		Object[] state = super.state;

		return VnvpController.getControllerPostUpgradeStatus_aroundBody88(
				(VnvpController) state[0], (HttpServletRequest) state[1],
				(HttpServletResponse) state[2], (JoinPoint) state[3]);
	}
}
