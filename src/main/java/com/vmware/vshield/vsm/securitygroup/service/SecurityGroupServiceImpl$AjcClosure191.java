/*
 * Resumes getDynamicMembers for AspectJ around advice with a captured id and join point.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure191 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure191(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) super.state;
		// Takes the instance from captured slot 0, not from run's arguments.
		return SecurityGroupServiceImpl.getDynamicMembers_aroundBody190((SecurityGroupServiceImpl)state[0], (String)state[1], (JoinPoint)state[2]);
	}
}
