/*
 * Closure whose run calls getStatus_aroundBody76 on the FirewallServiceImpl in args[0] with the
 * two Strings in state[1] and state[2], returning its result.
 */
package com.vmware.vshield.firewall.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServiceImpl$AjcClosure77 extends AroundClosure {
	public FirewallServiceImpl$AjcClosure77(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		return FirewallServiceImpl.getStatus_aroundBody76(
				((FirewallServiceImpl) args[0]), (String) state[1],
				(String) state[2]);
	}
}
