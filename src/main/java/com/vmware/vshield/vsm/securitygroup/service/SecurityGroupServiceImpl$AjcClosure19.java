/*
 * Resumes add for AspectJ around advice with a captured id, collection and join point, returning
 * null because the body is void.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import java.util.Collection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure19 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure19(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) super.state;
		// The instance comes from run's args[0].
		SecurityGroupServiceImpl.add_aroundBody18((SecurityGroupServiceImpl)args[0], (String)state[1], (Collection)state[2], (JoinPoint)state[3]);
		return null;
	}
}
