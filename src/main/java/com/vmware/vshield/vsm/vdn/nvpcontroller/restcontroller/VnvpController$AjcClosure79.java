/*
 * Carries the controller, request, response, a String, a CliInputDto and the join point as
 * around-closure state, and on proceed returns invokeVdrControllerCommand_aroundBody78's result.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.restcontroller;

import com.vmware.vshield.vsm.cli.dto.CliInputDto;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VnvpController$AjcClosure79 extends AroundClosure {
	public VnvpController$AjcClosure79(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		// Each cast reads a fixed slot; a value stored out of this order throws
		// ClassCastException.
		Object[] state = super.state;

		return VnvpController.invokeVdrControllerCommand_aroundBody78(
				(VnvpController) state[0], (HttpServletRequest) state[1],
				(HttpServletResponse) state[2], (String) state[3],
				(CliInputDto) state[4], (JoinPoint) state[5]);
	}
}
