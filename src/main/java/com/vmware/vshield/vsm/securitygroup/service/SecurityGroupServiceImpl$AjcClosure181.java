/*
 * Resumes getStaticMemberCountForSgIds for AspectJ around advice, returning the body's result.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import java.util.Collection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure181 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure181(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) super.state;
		// Same call as closure 179, except that the instance is run's args[0] rather than captured
		// slot 0.
		return SecurityGroupServiceImpl.getStaticMemberCountForSgIds_aroundBody180((SecurityGroupServiceImpl)args[0], (Collection)state[1], (Class)state[2], (JoinPoint)state[3]);
	}
}
