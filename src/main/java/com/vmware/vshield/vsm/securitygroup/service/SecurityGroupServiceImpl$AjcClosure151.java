/*
 * Resumes isVMCacheStale for AspectJ around advice, passing the captured id.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SecurityGroupServiceImpl$AjcClosure151 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure151(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) super.state;
		// The body yields a primitive boolean, which Conversions boxes because run must return an
		// Object.
		return Conversions.booleanObject(SecurityGroupServiceImpl.isVMCacheStale_aroundBody150((SecurityGroupServiceImpl)args[0], (String)state[1]));
	}
}
