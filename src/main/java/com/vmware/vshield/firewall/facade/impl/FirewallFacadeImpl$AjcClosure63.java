/*
 * Around closure that resumes deleteConfiguration with the receiver from args and a String and a
 * Boolean from state.
 */
package com.vmware.vshield.firewall.facade.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallFacadeImpl$AjcClosure63 extends AroundClosure {

	public FirewallFacadeImpl$AjcClosure63(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// No JoinPoint is passed, so only state slots one and two need to be filled.
		return FirewallFacadeImpl.deleteConfiguration_aroundBody62(
				(FirewallFacadeImpl) args[0],
				(String) state[1], (Boolean) state[2]);
	}
}
