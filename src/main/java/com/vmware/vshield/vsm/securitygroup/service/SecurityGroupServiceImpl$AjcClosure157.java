/*
 * Resumes getRelatedSecurityGroups for AspectJ around advice; the instance is run's first argument
 * and the string is captured slot 1.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure157 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure157(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) super.state;
		return SecurityGroupServiceImpl.getRelatedSecurityGroups_aroundBody156((SecurityGroupServiceImpl)args[0], (String)state[1]);
	}
}
