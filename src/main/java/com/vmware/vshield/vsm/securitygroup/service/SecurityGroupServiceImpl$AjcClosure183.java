/*
 * Resumes getStaticMemberIdsForSgIds for AspectJ around advice with a captured id collection,
 * class and join point.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import java.util.Collection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure183 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure183(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) super.state;
		// Reads the instance from state slot 0 and ignores run's arguments.
		return SecurityGroupServiceImpl.getStaticMemberIdsForSgIds_aroundBody182((SecurityGroupServiceImpl)state[0], (Collection)state[1], (Class)state[2], (JoinPoint)state[3]);
	}
}
