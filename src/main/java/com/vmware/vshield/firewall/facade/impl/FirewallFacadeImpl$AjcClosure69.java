/*
 * Around closure for the seven-argument deleteSection body, capturing the receiver together with
 * its parameters.
 */
package com.vmware.vshield.firewall.facade.impl;

import com.vmware.vshield.firewall.model.Type;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallFacadeImpl$AjcClosure69 extends AroundClosure {

	public FirewallFacadeImpl$AjcClosure69(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Slot order must match the body signature (instance, String, Type, String, Boolean,
		// String, JoinPoint); a wrongly typed slot fails with ClassCastException at this cast.
		return FirewallFacadeImpl.deleteSection_aroundBody68(
				(FirewallFacadeImpl) state[0], (String) state[1],
				(Type) state[2], (String) state[3],
				(Boolean) state[4], (String) state[5],
				(JoinPoint) state[6]);
	}
}
