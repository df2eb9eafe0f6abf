/*
 * Carries the controller, a ControllerSyslogServerListDto and the join point as around-closure
 * state, passing them to updateClustersyslog_aroundBody68 when advice proceeds.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.restcontroller;

import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ControllerSyslogServerListDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VnvpController$AjcClosure69 extends AroundClosure {
	public VnvpController$AjcClosure69(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		// Slot 1 must hold the syslog list DTO, or its cast throws.
		Object[] state = super.state;

		return VnvpController.updateClustersyslog_aroundBody68((VnvpController) state[0],
				(ControllerSyslogServerListDto) state[1], (JoinPoint) state[2]);
	}
}
