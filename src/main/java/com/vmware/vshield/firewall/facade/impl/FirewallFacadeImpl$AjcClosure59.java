/*
 * Variant of the getRule closure whose receiver is supplied by the caller of run instead of being
 * captured.
 */
package com.vmware.vshield.firewall.facade.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallFacadeImpl$AjcClosure59 extends AroundClosure {

	public FirewallFacadeImpl$AjcClosure59(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// args[0] becomes the instance, while the Long, String and JoinPoint still come from state
		// slots one to three.
		return FirewallFacadeImpl.getRule_aroundBody58(
				(FirewallFacadeImpl) args[0],
				(Long) state[1], (String) state[2],
				(JoinPoint) state[3]);
	}
}
