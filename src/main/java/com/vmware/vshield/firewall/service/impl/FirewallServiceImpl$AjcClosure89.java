/*
 * Closure whose run calls updateAppliedToClusterListForObject_aroundBody88 on the
 * FirewallServiceImpl in args[0] with the two raw Sets in state[1] and state[2], then returns
 * null.
 */
package com.vmware.vshield.firewall.service.impl;

import java.util.Set;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServiceImpl$AjcClosure89 extends AroundClosure {
	public FirewallServiceImpl$AjcClosure89(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		FirewallServiceImpl.updateAppliedToClusterListForObject_aroundBody88(
				((FirewallServiceImpl) args[0]), (Set) state[1],
				(Set) state[2]);
		return null;
	}
}
