/*
 * Lets an around advice proceed into getDefaultConfiguration for the instance in args[0].
 */
package com.vmware.vshield.firewall.facade.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallFacadeImpl$AjcClosure95 extends AroundClosure {

	public FirewallFacadeImpl$AjcClosure95(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The single String parameter comes from state[1], and the body's result is returned as
		// is.
		return FirewallFacadeImpl.getDefaultConfiguration_aroundBody94(
				(FirewallFacadeImpl) args[0], (String) state[1]);
	}
}
