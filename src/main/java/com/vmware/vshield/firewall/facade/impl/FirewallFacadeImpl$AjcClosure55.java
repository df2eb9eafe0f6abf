/*
 * Wraps a getGenerationNumberSection call so an around advice can proceed into the body method
 * later.
 */
package com.vmware.vshield.firewall.facade.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallFacadeImpl$AjcClosure55 extends AroundClosure {

	public FirewallFacadeImpl$AjcClosure55(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The instance comes from args[0] and the single String from state[1]; state[0] is not
		// read.
		return FirewallFacadeImpl.getGenerationNumberSection_aroundBody54(
				(FirewallFacadeImpl) args[0], (String) state[1]);
	}
}
