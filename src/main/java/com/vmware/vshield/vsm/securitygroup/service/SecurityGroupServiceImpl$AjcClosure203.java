/*
 * Resumes the string form of isLocalMembersOnly for AspectJ around advice.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SecurityGroupServiceImpl$AjcClosure203 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure203(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) super.state;
		// Conversions boxes the body's primitive boolean so that run can return it as an Object.
		return Conversions.booleanObject(SecurityGroupServiceImpl.isLocalMembersOnly_aroundBody202((SecurityGroupServiceImpl)args[0], (String)state[1]));
	}
}
