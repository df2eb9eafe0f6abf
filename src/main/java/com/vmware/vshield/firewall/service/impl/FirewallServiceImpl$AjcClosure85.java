/*
 * Closure whose run calls changeRulesPrecedenceAfterMigration_aroundBody84 on the
 * FirewallServiceImpl in args[0]; it reads no state and returns null.
 */
package com.vmware.vshield.firewall.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServiceImpl$AjcClosure85 extends AroundClosure {
	public FirewallServiceImpl$AjcClosure85(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		FirewallServiceImpl
				.changeRulesPrecedenceAfterMigration_aroundBody84(((FirewallServiceImpl) args[0]));
		return null;
	}
}
