/*
 * Holds just the controller and join point as around-closure state and, on proceed, returns the
 * result of getClusterDns_aroundBody66 for them.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VnvpController$AjcClosure67 extends AroundClosure {
	public VnvpController$AjcClosure67(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;

		return VnvpController.getClusterDns_aroundBody66((VnvpController) state[0],
				(JoinPoint) state[1]);
	}
}
