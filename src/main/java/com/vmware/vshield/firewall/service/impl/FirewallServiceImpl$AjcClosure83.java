/*
 * Closure whose run calls disableFirewallOnCluster_aroundBody82 on the FirewallServiceImpl in
 * args[0] with the String in state[1].
 */
package com.vmware.vshield.firewall.service.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FirewallServiceImpl$AjcClosure83 extends AroundClosure {
	public FirewallServiceImpl$AjcClosure83(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// The boolean result is boxed because run must return an Object.
		return Conversions
				.booleanObject(FirewallServiceImpl
						.disableFirewallOnCluster_aroundBody82(
								((FirewallServiceImpl) args[0]),
								(String) state[1]));
	}
}
