/*
 * Lets around advice resume getSecurityGroups_aroundBody210, rebuilding its string, boolean and
 * collection arguments from the saved state array and returning the body's result unchanged.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SecurityGroupServiceImpl$AjcClosure211 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure211(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// The flag in state[2] is stored boxed, so Conversions.booleanValue unboxes it before the
		// call.
		return SecurityGroupServiceImpl.getSecurityGroups_aroundBody210((SecurityGroupServiceImpl) args[0],
				(String) state[1], Conversions.booleanValue(state[2]), (Collection) state[3]);
	}
}
