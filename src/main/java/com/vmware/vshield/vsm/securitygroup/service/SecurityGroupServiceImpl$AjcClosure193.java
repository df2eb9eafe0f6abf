/*
 * Resumes getDynamicMembers for AspectJ around advice, returning the body's result.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure193 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure193(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) super.state;
		// Mirrors closure 191 but calls body 192 and takes the instance from run's args[0].
		return SecurityGroupServiceImpl.getDynamicMembers_aroundBody192((SecurityGroupServiceImpl)args[0], (String)state[1], (JoinPoint)state[2]);
	}
}
