/*
 * Closure whose run calls isRdshSectionConfigured_aroundBody8 on the FirewallServiceImpl in
 * args[0] and boxes its boolean result, since run must return an Object.
 */
package com.vmware.vshield.firewall.service.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FirewallServiceImpl$AjcClosure9 extends AroundClosure {
	public FirewallServiceImpl$AjcClosure9(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		return Conversions.booleanObject(FirewallServiceImpl
				.isRdshSectionConfigured_aroundBody8(
						((FirewallServiceImpl) args[0])));
	}
}
