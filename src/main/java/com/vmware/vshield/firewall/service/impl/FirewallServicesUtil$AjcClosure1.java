/*
 * Closure for the static recordAuditLogAnnotation; with no target instance, run passes the four
 * Strings in state[0] to state[3] and the JoinPoint in state[4] to the body.
 */
package com.vmware.vshield.firewall.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServicesUtil$AjcClosure1 extends AroundClosure {
	public FirewallServicesUtil$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		FirewallServicesUtil.recordAuditLogAnnotation_aroundBody0(
				(String) state[0], (String) state[1], (String) state[2],
				(String) state[3], (JoinPoint) state[4]);
		return null;
	}
}
