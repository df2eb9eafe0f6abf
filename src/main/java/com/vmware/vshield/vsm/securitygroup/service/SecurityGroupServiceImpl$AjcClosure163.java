/*
 * Resumes the findProvider overload taking a Class for AspectJ around advice; slot 1 must hold a
 * Class object or the cast throws.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure163 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure163(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) super.state;
		return SecurityGroupServiceImpl.findProvider_aroundBody162((SecurityGroupServiceImpl)args[0], (Class)state[1]);
	}
}
