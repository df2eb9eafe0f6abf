/*
 * Holds an advised call's arguments as AspectJ around-closure state and, when the advice proceeds,
 * passes them to upgradeControllerCluster_aroundBody56 and returns its result.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.restcontroller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VnvpController$AjcClosure57 extends AroundClosure {
	public VnvpController$AjcClosure57(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		// Slots are read as controller, request, response, join point; a wrongly typed value in
		// any slot throws ClassCastException.
		Object[] state = super.state;

		return VnvpController.upgradeControllerCluster_aroundBody56(
				(VnvpController) state[0], (HttpServletRequest) state[1],
				(HttpServletResponse) state[2], (JoinPoint) state[3]);
	}
}
