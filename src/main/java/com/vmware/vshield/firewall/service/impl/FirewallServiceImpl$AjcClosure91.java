/*
 * Closure whose run calls getRulesForSection_aroundBody90 on the FirewallServiceImpl in args[0]
 * with the Long held in state[1], returning its result unchanged.
 */
package com.vmware.vshield.firewall.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServiceImpl$AjcClosure91 extends AroundClosure {
	public FirewallServiceImpl$AjcClosure91(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		return FirewallServiceImpl.getRulesForSection_aroundBody90(
				((FirewallServiceImpl) args[0]), (Long) state[1]);
	}
}
