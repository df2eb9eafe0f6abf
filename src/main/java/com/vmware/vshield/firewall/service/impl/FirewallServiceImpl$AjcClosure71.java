/*
 * Closure whose run calls setAppliedToValidityAndReturnRuleIds_aroundBody70 on the
 * FirewallServiceImpl in args[0], passing the String in state[1] and the boolean unboxed from
 * state[2].
 */
package com.vmware.vshield.firewall.service.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FirewallServiceImpl$AjcClosure71 extends AroundClosure {
	public FirewallServiceImpl$AjcClosure71(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		return FirewallServiceImpl
				.setAppliedToValidityAndReturnRuleIds_aroundBody70(
						((FirewallServiceImpl) args[0]), (String) state[1],
						Conversions.booleanValue(state[2]));
	}
}
