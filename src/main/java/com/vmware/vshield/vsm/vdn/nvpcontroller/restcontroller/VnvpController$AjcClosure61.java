/*
 * Keeps five captured values in AspectJ around-closure state and, when advice proceeds, passes
 * them to updateControllerClusterNtp_aroundBody60 with the NTP servers DTO as its second argument.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.restcontroller;

import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ControllerClusterNtpServersDto;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VnvpController$AjcClosure61 extends AroundClosure {
	public VnvpController$AjcClosure61(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		// Slot 1 holds the ControllerClusterNtpServersDto, so request, response and join point
		// shift to slots 2 to 4.
		Object[] state = super.state;

		return VnvpController.updateControllerClusterNtp_aroundBody60(
				(VnvpController) state[0],
				(ControllerClusterNtpServersDto) state[1],
				(HttpServletRequest) state[2], (HttpServletResponse) state[3],
				(JoinPoint) state[4]);
	}
}
