/*
 * Around closure for getSections that takes its receiver from the args given to run and its other
 * parameters from the captured state.
 */
package com.vmware.vshield.firewall.facade.impl;

import com.vmware.vshield.firewall.model.Type;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallFacadeImpl$AjcClosure53 extends AroundClosure {

	public FirewallFacadeImpl$AjcClosure53(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// state[0] is never read here, and args[0] must hold a FirewallFacadeImpl or the cast
		// throws ClassCastException.
		return FirewallFacadeImpl.getSections_aroundBody52(
				(FirewallFacadeImpl) args[0],
				(String) state[1], (Type) state[2],
				(String) state[3], (JoinPoint) state[4]);
	}
}
