/*
 * Resumes getClusterIdsForGlobalSection with a String and a Type from state for the instance
 * passed in args[0].
 */
package com.vmware.vshield.firewall.facade.impl;

import com.vmware.vshield.firewall.model.Type;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallFacadeImpl$AjcClosure91 extends AroundClosure {

	public FirewallFacadeImpl$AjcClosure91(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// No JoinPoint is carried, so only state slots one and two need to be set; state[0] is not
		// read here.
		return FirewallFacadeImpl.getClusterIdsForGlobalSection_aroundBody90(
				(FirewallFacadeImpl) args[0], (String) state[1],
				(Type) state[2]);
	}
}
