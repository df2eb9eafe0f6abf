/*
 * Resumes the findProvider overload taking a DomainObject for AspectJ around advice, returning the
 * body's result.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.model.DomainObject;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure161 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure161(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) super.state;
		// Differs from closure 163 only in the type that slot 1 is cast to.
		return SecurityGroupServiceImpl.findProvider_aroundBody160((SecurityGroupServiceImpl)args[0], (DomainObject)state[1]);
	}
}
