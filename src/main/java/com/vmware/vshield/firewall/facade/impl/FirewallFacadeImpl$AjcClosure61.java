/*
 * Defers a deleteConfigurationAndPublish call and takes every argument from the captured state
 * array.
 */
package com.vmware.vshield.firewall.facade.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallFacadeImpl$AjcClosure61 extends AroundClosure {

	public FirewallFacadeImpl$AjcClosure61(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The receiver, String, Boolean and JoinPoint are read from slots zero to three in that
		// order.
		FirewallFacadeImpl.deleteConfigurationAndPublish_aroundBody60(
				(FirewallFacadeImpl) state[0], (String) state[1],
				(Boolean) state[2], (JoinPoint) state[3]);
		// No result from the body call is passed on, so proceed through this closure yields null
		// to satisfy run's Object return type.
		return null;
	}
}
