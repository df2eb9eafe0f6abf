/*
 * Closure whose run calls updateSiProfileName_aroundBody96 on the FirewallServiceImpl in args[0]
 * with the String in state[1], then returns null.
 */
package com.vmware.vshield.firewall.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServiceImpl$AjcClosure97 extends AroundClosure {
	public FirewallServiceImpl$AjcClosure97(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		FirewallServiceImpl.updateSiProfileName_aroundBody96(
				((FirewallServiceImpl) args[0]), (String) state[1]);
		return null;
	}
}
