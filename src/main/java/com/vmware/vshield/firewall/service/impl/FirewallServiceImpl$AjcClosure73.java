/*
 * Closure whose run calls getRulesForService_aroundBody72 on the FirewallServiceImpl in args[0]
 * with the String held in state[1], returning its result unchanged.
 */
package com.vmware.vshield.firewall.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServiceImpl$AjcClosure73 extends AroundClosure {
	public FirewallServiceImpl$AjcClosure73(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		return FirewallServiceImpl.getRulesForService_aroundBody72(
				((FirewallServiceImpl) args[0]), (String) state[1]);
	}
}
