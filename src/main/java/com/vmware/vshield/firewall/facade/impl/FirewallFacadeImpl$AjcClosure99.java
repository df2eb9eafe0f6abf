/*
 * Resumes saveFirewallConfigSkipL3RedirectSections, whose parameter types match
 * saveFirewallConfig, with the instance taken from args[0].
 */
package com.vmware.vshield.firewall.facade.impl;

import com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FirewallFacadeImpl$AjcClosure99 extends AroundClosure {

	public FirewallFacadeImpl$AjcClosure99(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// state[4] is passed as a Boolean wrapper, and state[5] is unboxed by
		// Conversions.booleanValue into the primitive flag the body requires.
		return FirewallFacadeImpl.saveFirewallConfigSkipL3RedirectSections_aroundBody98(
				(FirewallFacadeImpl) args[0],
				(FirewallConfigurationRESTDto) state[1],
				(String) state[2], (String) state[3],
				(Boolean) state[4],
				Conversions.booleanValue(state[5]));
	}
}
