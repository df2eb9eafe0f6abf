/*
 * Resumes a deferred getSections body: run unpacks the five-slot state array captured with the
 * closure and passes it, JoinPoint last, to the static body method.
 */
package com.vmware.vshield.firewall.facade.impl;

import com.vmware.vshield.firewall.model.Type;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallFacadeImpl$AjcClosure51 extends AroundClosure {

	public FirewallFacadeImpl$AjcClosure51(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The receiver is state[0], so the instance is fixed when the closure is built rather than
		// chosen by whoever calls run.
		return FirewallFacadeImpl.getSections_aroundBody50(
				(FirewallFacadeImpl) state[0], (String) state[1],
				(Type) state[2], (String) state[3],
				(JoinPoint) state[4]);
	}
}
