/*
 * Closure whose run calls disableRulesForSiProfile_aroundBody94 on the FirewallServiceImpl in
 * args[0] with the String in state[1]; the body is void, so run returns null.
 */
package com.vmware.vshield.firewall.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServiceImpl$AjcClosure95 extends AroundClosure {
	public FirewallServiceImpl$AjcClosure95(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		FirewallServiceImpl
				.disableRulesForSiProfile_aroundBody94(((FirewallServiceImpl) args[0]),
						(String) state[1]);
		return null;
	}
}
