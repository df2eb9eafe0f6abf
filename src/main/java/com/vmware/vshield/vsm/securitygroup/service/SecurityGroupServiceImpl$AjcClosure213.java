/*
 * Resumes a held-back updateEffectiveMemberTypes call for around advice, passing the target from
 * args[0] and the string saved in state[1].
 */
package com.vmware.vshield.vsm.securitygroup.service;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure213 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure213(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		SecurityGroupServiceImpl.updateEffectiveMemberTypes_aroundBody212((SecurityGroupServiceImpl) args[0],
				(String) state[1]);
		// The body returns nothing, so run hands null back to satisfy its Object result.
		return null;
	}
}
