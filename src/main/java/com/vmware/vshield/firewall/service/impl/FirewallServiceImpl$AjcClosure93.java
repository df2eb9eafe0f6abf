/*
 * Closure whose run calls getRulesCountForSection_aroundBody92 on the FirewallServiceImpl in
 * args[0] with the String in state[1], returning its result unchanged.
 */
package com.vmware.vshield.firewall.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServiceImpl$AjcClosure93 extends AroundClosure {
	public FirewallServiceImpl$AjcClosure93(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		return FirewallServiceImpl.getRulesCountForSection_aroundBody92(
				((FirewallServiceImpl) args[0]), (String) state[1]);
	}
}
