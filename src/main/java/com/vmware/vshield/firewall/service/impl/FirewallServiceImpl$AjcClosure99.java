/*
 * Closure whose run calls validateAndDeleteLayer3RedirectRule_aroundBody98 on the
 * FirewallServiceImpl in args[0] with the FirewallRule, raw Set and Boolean in state[1] to
 * state[3], then returns null; the Boolean stays boxed.
 */
package com.vmware.vshield.firewall.service.impl;

import com.vmware.vshield.firewall.model.FirewallRule;

import java.util.Set;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServiceImpl$AjcClosure99 extends AroundClosure {
	public FirewallServiceImpl$AjcClosure99(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		FirewallServiceImpl.validateAndDeleteLayer3RedirectRule_aroundBody98(
				((FirewallServiceImpl) args[0]), (FirewallRule) state[1],
				(Set) state[2], (Boolean) state[3]);
		return null;
	}
}
