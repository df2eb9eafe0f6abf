/*
 * Holds the controller, request, response and join point as around-closure state and, on proceed,
 * returns getControllerPreUpgradeStatus_aroundBody86's result.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.restcontroller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VnvpController$AjcClosure87 extends AroundClosure {
	public VnvpController$AjcClosure87(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		// Each cast depends on slots 0 to 3 keeping this order.
		Object[] state = super.state;

		return VnvpController.getControllerPreUpgradeStatus_aroundBody86(
				(VnvpController) state[0], (HttpServletRequest) state[1],
				(HttpServletResponse) state[2], (JoinPoint) state[3]);
	}
}
