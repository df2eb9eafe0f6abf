/*
 * Stores six values as around-closure state and, when advice proceeds, passes them to
 * vdrControllerCommandFacade_aroundBody76, returning its result.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.restcontroller;

import com.vmware.vshield.vsm.cli.dto.CliInputDto;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VnvpController$AjcClosure77 extends AroundClosure {
	public VnvpController$AjcClosure77(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		// Slots are controller, request, response, String, CliInputDto, join point; the String
		// sits before the CLI input.
		Object[] state = super.state;

		return VnvpController.vdrControllerCommandFacade_aroundBody76(
				(VnvpController) state[0], (HttpServletRequest) state[1],
				(HttpServletResponse) state[2], (String) state[3],
				(CliInputDto) state[4], (JoinPoint) state[5]);
	}
}
