/*
 * Resumes markVMCacheStale for AspectJ around advice with a captured id and join point, through
 * the static body.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure195 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure195(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) super.state;
		SecurityGroupServiceImpl.markVMCacheStale_aroundBody194((SecurityGroupServiceImpl)args[0], (String)state[1], (JoinPoint)state[2]);
		// Returns null because the body is void.
		return null;
	}
}
