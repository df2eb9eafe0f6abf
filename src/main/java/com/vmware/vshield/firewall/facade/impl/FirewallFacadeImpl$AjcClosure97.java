/*
 * Resumes isRdshSectionConfigured for the instance passed to run and returns its answer boxed.
 */
package com.vmware.vshield.firewall.facade.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FirewallFacadeImpl$AjcClosure97 extends AroundClosure {

	public FirewallFacadeImpl$AjcClosure97(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Conversions.booleanObject wraps the primitive boolean result in a Boolean, since run
		// must return an Object.
		return Conversions.booleanObject(FirewallFacadeImpl
				.isRdshSectionConfigured_aroundBody96((FirewallFacadeImpl) args[0]));
	}
}
