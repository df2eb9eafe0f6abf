/*
 * Around closure for saveFirewallConfig that takes its instance from args and the configuration
 * DTO and flags from state.
 */
package com.vmware.vshield.firewall.facade.impl;

import com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FirewallFacadeImpl$AjcClosure9 extends AroundClosure {

	public FirewallFacadeImpl$AjcClosure9(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Slot four stays a boxed Boolean while slot five is unboxed with
		// Conversions.booleanValue, because the body takes one wrapper flag and one primitive
		// flag.
		return FirewallFacadeImpl.saveFirewallConfig_aroundBody8(
				(FirewallFacadeImpl) args[0],
				(FirewallConfigurationRESTDto) state[1],
				(String) state[2], (String) state[3],
				(Boolean) state[4],
				Conversions.booleanValue(state[5]));
	}
}
