/*
 * Stores the controller, request, response and join point as around-closure state and, on proceed,
 * forwards them to getControllerClusterUpgradeStatus_aroundBody58, returning its result.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.restcontroller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VnvpController$AjcClosure59 extends
		AroundClosure {
	public VnvpController$AjcClosure59(
			Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		// The four casts below rely on the state array keeping exactly this slot order.
		Object[] state = super.state;

		return VnvpController.getControllerClusterUpgradeStatus_aroundBody58(
				(VnvpController) state[0], (HttpServletRequest) state[1],
				(HttpServletResponse) state[2], (JoinPoint) state[3]);
	}
}
