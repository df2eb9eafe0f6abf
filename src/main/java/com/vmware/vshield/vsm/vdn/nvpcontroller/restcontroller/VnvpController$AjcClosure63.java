/*
 * Wraps the controller, request, response and join point as around-closure state and, on proceed,
 * returns whatever getControllerControllerClusterNtp_aroundBody62 returns for them.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.restcontroller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VnvpController$AjcClosure63 extends AroundClosure {
	public VnvpController$AjcClosure63(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		// Casting throws ClassCastException if the slots were not filled in this order.
		Object[] state = super.state;

		return VnvpController.getControllerControllerClusterNtp_aroundBody62(
				(VnvpController) state[0], (HttpServletRequest) state[1],
				(HttpServletResponse) state[2], (JoinPoint) state[3]);
	}
}
