/*
 * Captures a deleteRuleAndPublish call with a Long rule id for an around advice to resume.
 */
package com.vmware.vshield.firewall.facade.impl;

import com.vmware.vshield.firewall.model.Type;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallFacadeImpl$AjcClosure79 extends AroundClosure {

	public FirewallFacadeImpl$AjcClosure79(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The Long sits in state[1] right after the instance, and the JoinPoint is last in
		// state[7].
		FirewallFacadeImpl.deleteRuleAndPublish_aroundBody78(
				(FirewallFacadeImpl) state[0], (Long) state[1],
				(String) state[2], (String) state[3],
				(Type) state[4], (String) state[5],
				(Boolean) state[6], (JoinPoint) state[7]);
		// Nothing from the body call is passed on, so proceed yields null.
		return null;
	}
}
