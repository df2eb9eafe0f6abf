/*
 * Carries the controller, a String, a ControllerDnsPropertiesDto and the join point as
 * around-closure state, passing them to updateDnsResolverProperties_aroundBody72 on proceed.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.restcontroller;

import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ControllerDnsPropertiesDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VnvpController$AjcClosure73 extends AroundClosure {
	public VnvpController$AjcClosure73(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		// The String in slot 1 precedes the DTO in slot 2; swapping them would break both casts.
		Object[] state = super.state;

		return VnvpController.updateDnsResolverProperties_aroundBody72(
				(VnvpController) state[0], (String) state[1],
				(ControllerDnsPropertiesDto) state[2], (JoinPoint) state[3]);
	}
}
