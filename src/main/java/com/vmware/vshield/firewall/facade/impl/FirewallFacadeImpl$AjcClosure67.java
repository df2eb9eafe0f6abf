/*
 * Resumes deleteSection with the instance from args[0] and a String, Type, String and Boolean from
 * state.
 */
package com.vmware.vshield.firewall.facade.impl;

import com.vmware.vshield.firewall.model.Type;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallFacadeImpl$AjcClosure67 extends AroundClosure {

	public FirewallFacadeImpl$AjcClosure67(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// No JoinPoint is passed here, which separates this body from deleteSection_aroundBody68,
		// which takes one plus an extra String.
		return FirewallFacadeImpl.deleteSection_aroundBody66(
				(FirewallFacadeImpl) args[0],
				(String) state[1], (Type) state[2],
				(String) state[3], (Boolean) state[4]);
	}
}
