/*
 * Resumes getStaticMemberCountForSgIds for AspectJ around advice using a captured id collection,
 * class and join point.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import java.util.Collection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure179 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure179(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) super.state;
		// The instance is taken from state slot 0, so run's arguments are not read.
		return SecurityGroupServiceImpl.getStaticMemberCountForSgIds_aroundBody178((SecurityGroupServiceImpl)state[0], (Collection)state[1], (Class)state[2], (JoinPoint)state[3]);
	}
}
