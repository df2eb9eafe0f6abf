/*
 * Carries the controller, a ControllerClusterDnsDto and the join point as around-closure state,
 * and on proceed hands them to updateClusterDns_aroundBody64.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.restcontroller;

import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ControllerClusterDnsDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VnvpController$AjcClosure65 extends AroundClosure {
	public VnvpController$AjcClosure65(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		// There are no servlet objects here; slots 0 to 2 are controller, DNS DTO and join point.
		Object[] state = super.state;

		return VnvpController.updateClusterDns_aroundBody64((VnvpController) state[0],
				(ControllerClusterDnsDto) state[1], (JoinPoint) state[2]);
	}
}
