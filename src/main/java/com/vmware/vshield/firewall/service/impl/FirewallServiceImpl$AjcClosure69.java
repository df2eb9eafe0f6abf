/*
 * Closure whose run calls setDestinationValidityAndReturnRuleIds_aroundBody68 on the
 * FirewallServiceImpl in args[0], passing the String in state[1] and the boolean unboxed from
 * state[2].
 */
package com.vmware.vshield.firewall.service.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FirewallServiceImpl$AjcClosure69 extends AroundClosure {
	public FirewallServiceImpl$AjcClosure69(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		return FirewallServiceImpl
				.setDestinationValidityAndReturnRuleIds_aroundBody68(
						((FirewallServiceImpl) args[0]), (String) state[1],
						Conversions.booleanValue(state[2]));
	}
}
