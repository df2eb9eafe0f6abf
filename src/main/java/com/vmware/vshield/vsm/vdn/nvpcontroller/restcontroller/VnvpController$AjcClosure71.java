/*
 * Keeps only the controller and join point as around-closure state and, on proceed, returns what
 * getClusterSyslog_aroundBody70 returns.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VnvpController$AjcClosure71 extends AroundClosure {
	public VnvpController$AjcClosure71(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;

		return VnvpController.getClusterSyslog_aroundBody70((VnvpController) state[0],
				(JoinPoint) state[1]);
	}
}
