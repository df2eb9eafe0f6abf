/*
 * Resumes markVMCacheCurrent for AspectJ around advice; unlike the markVMCacheStale closure, it
 * captures only the id and no join point.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure199 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure199(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) super.state;
		SecurityGroupServiceImpl.markVMCacheCurrent_aroundBody198((SecurityGroupServiceImpl)args[0], (String)state[1]);
		return null;
	}
}
