/*
 * Around closure for setSetVmxParameterSetting that takes the instance from args and the flag from
 * state.
 */
package com.vmware.vshield.firewall.facade.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FirewallFacadeImpl$AjcClosure83 extends AroundClosure {

	public FirewallFacadeImpl$AjcClosure83(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Conversions.booleanValue unboxes state[1] into the primitive boolean the body expects;
		// no body result is returned, so run gives null.
		FirewallFacadeImpl.setSetVmxParameterSetting_aroundBody82(
				(FirewallFacadeImpl) args[0],
				Conversions.booleanValue(state[1]));
		return null;
	}
}
