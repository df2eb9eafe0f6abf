/*
 * Closure whose run calls getStatus_aroundBody78 on the FirewallServiceImpl in args[0] with the
 * three Strings in state[1] to state[3], returning its result.
 */
package com.vmware.vshield.firewall.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServiceImpl$AjcClosure79 extends AroundClosure {
	public FirewallServiceImpl$AjcClosure79(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		return FirewallServiceImpl.getStatus_aroundBody78(
				((FirewallServiceImpl) args[0]), (String) state[1],
				(String) state[2], (String) state[3]);
	}
}
