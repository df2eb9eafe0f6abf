/*
 * Captures a deleteSectionAndPublish call, receiver and JoinPoint included, for an around advice
 * to resume later.
 */
package com.vmware.vshield.firewall.facade.impl;

import com.vmware.vshield.firewall.model.Type;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallFacadeImpl$AjcClosure71 extends AroundClosure {

	public FirewallFacadeImpl$AjcClosure71(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Seven slots are read: instance, String, Type, String, Boolean, String and JoinPoint.
		FirewallFacadeImpl.deleteSectionAndPublish_aroundBody70(
				(FirewallFacadeImpl) state[0], (String) state[1],
				(Type) state[2], (String) state[3],
				(Boolean) state[4], (String) state[5],
				(JoinPoint) state[6]);
		// Nothing from the body call is passed back, so proceed through this closure always
		// returns null.
		return null;
	}
}
