/*
 * Lets an advice proceed into the two-String getStatus body for the instance given as args[0].
 */
package com.vmware.vshield.firewall.facade.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallFacadeImpl$AjcClosure85 extends AroundClosure {

	public FirewallFacadeImpl$AjcClosure85(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// state[1] and state[2] are passed through in order; state[0] is not read.
		return FirewallFacadeImpl.getStatus_aroundBody84(
				(FirewallFacadeImpl) args[0],
				(String) state[1], (String) state[2]);
	}
}
