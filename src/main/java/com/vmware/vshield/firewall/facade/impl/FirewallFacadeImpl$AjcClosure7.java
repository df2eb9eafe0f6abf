/*
 * Defers saveFirewallConfiguration so an advice can run around it and resume it through run with
 * the captured arguments.
 */
package com.vmware.vshield.firewall.facade.impl;

import com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallFacadeImpl$AjcClosure7 extends AroundClosure {

	public FirewallFacadeImpl$AjcClosure7(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// state[0] is the receiver and state[5] the JoinPoint; the configuration DTO, two Strings
		// and the Boolean sit between them in call order.
		return FirewallFacadeImpl.saveFirewallConfiguration_aroundBody6(
				(FirewallFacadeImpl) state[0],
				(FirewallConfigurationRESTDto) state[1],
				(String) state[2], (String) state[3],
				(Boolean) state[4], (JoinPoint) state[5]);
	}
}
