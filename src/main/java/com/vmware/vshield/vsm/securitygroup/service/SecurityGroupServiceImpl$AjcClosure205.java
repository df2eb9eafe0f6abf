/*
 * Resumes the SecurityGroup form of isLocalMembersOnly for AspectJ around advice, using the group
 * captured in slot 1.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SecurityGroupServiceImpl$AjcClosure205 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure205(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) super.state;
		// Boxes the body's boolean result, as closure 203 does for the string form.
		return Conversions.booleanObject(SecurityGroupServiceImpl.isLocalMembersOnly_aroundBody204((SecurityGroupServiceImpl)args[0], (SecurityGroup)state[1]));
	}
}
