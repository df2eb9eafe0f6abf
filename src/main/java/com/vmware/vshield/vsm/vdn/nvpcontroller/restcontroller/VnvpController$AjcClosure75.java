/*
 * Holds the controller, a String and the join point as around-closure state and, on proceed,
 * returns getDnsResolverProperties_aroundBody74's result for them.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VnvpController$AjcClosure75 extends AroundClosure {
	public VnvpController$AjcClosure75(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;

		return VnvpController.getDnsResolverProperties_aroundBody74((VnvpController) state[0],
				(String) state[1], (JoinPoint) state[2]);
	}
}
