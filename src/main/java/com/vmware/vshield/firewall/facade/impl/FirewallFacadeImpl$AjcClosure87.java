/*
 * Resumes the three-String getStatus body, an overload separate from the two-String one behind
 * aroundBody84.
 */
package com.vmware.vshield.firewall.facade.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallFacadeImpl$AjcClosure87 extends AroundClosure {

	public FirewallFacadeImpl$AjcClosure87(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The receiver comes from args[0], and the three Strings come from state slots one to
		// three in call order.
		return FirewallFacadeImpl.getStatus_aroundBody86(
				(FirewallFacadeImpl) args[0],
				(String) state[1], (String) state[2],
				(String) state[3]);
	}
}
