/*
 * Resumes getSetVmxParametersSetting for the instance passed to run.
 */
package com.vmware.vshield.firewall.facade.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FirewallFacadeImpl$AjcClosure81 extends AroundClosure {

	public FirewallFacadeImpl$AjcClosure81(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The body returns a primitive boolean, which Conversions.booleanObject boxes into a
		// Boolean so it fits run's Object result.
		return Conversions.booleanObject(FirewallFacadeImpl
				.getSetVmxParametersSetting_aroundBody80((FirewallFacadeImpl) args[0]));
	}
}
