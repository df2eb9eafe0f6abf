/*
 * Around closure that replays a getRule call using a Long and a String from its captured state.
 */
package com.vmware.vshield.firewall.facade.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallFacadeImpl$AjcClosure57 extends AroundClosure {

	public FirewallFacadeImpl$AjcClosure57(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// All four values, receiver and JoinPoint included, come from state, so the state array
		// must have at least four slots in this order.
		return FirewallFacadeImpl.getRule_aroundBody56(
				(FirewallFacadeImpl) state[0], (Long) state[1],
				(String) state[2], (JoinPoint) state[3]);
	}
}
