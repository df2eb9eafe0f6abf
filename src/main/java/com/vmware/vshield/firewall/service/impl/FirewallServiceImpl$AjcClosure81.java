/*
 * Closure whose run calls verifyClusterStatus_aroundBody80 on the FirewallServiceImpl in args[0]
 * with the String in state[1].
 */
package com.vmware.vshield.firewall.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServiceImpl$AjcClosure81 extends AroundClosure {
	public FirewallServiceImpl$AjcClosure81(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		FirewallServiceImpl.verifyClusterStatus_aroundBody80(
				((FirewallServiceImpl) args[0]), (String) state[1]);
		// The body is void, so run returns null.
		return null;
	}
}
