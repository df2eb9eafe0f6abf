/*
 * Keeps the controller, a String, a V2tEdgeVtepDto and the join point as around-closure state, and
 * on proceed calls sendEdgeVtepInfo_aroundBody90.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.restcontroller;

import com.vmware.vshield.vsm.vdn.dto.V2tEdgeVtepDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VnvpController$AjcClosure91 extends AroundClosure {
	public VnvpController$AjcClosure91(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;

		VnvpController.sendEdgeVtepInfo_aroundBody90((VnvpController) state[0],
				(String) state[1], (V2tEdgeVtepDto) state[2], (JoinPoint) state[3]);

		// run must return an Object, so after the call it gives null back to the advice that
		// proceeded.
		return null;
	}
}
