/*
 * Resumes getEffectiveMembers_aroundBody214, the variant that takes a SecurityGroup object rather
 * than a string, using the target from args[0] and the group kept in state[1].
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure215 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure215(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		return SecurityGroupServiceImpl.getEffectiveMembers_aroundBody214((SecurityGroupServiceImpl) args[0],
				(SecurityGroup) state[1]);
	}
}
