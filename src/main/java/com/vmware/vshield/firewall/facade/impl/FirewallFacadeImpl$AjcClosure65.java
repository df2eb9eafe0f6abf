/*
 * Lets an advice proceed into getSectionType for the instance it passes as the first argument.
 */
package com.vmware.vshield.firewall.facade.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallFacadeImpl$AjcClosure65 extends AroundClosure {

	public FirewallFacadeImpl$AjcClosure65(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Only state[1] is read from the captured state; its String is the body method's sole
		// parameter.
		return FirewallFacadeImpl.getSectionType_aroundBody64(
				(FirewallFacadeImpl) args[0],
				(String) state[1]);
	}
}
