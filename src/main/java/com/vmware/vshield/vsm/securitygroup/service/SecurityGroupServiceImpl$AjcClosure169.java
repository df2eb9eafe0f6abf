/*
 * Resumes createHiddenDynamicSet for AspectJ around advice, calling the static body with run's
 * target and the captured string.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure169 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure169(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) super.state;
		return SecurityGroupServiceImpl.createHiddenDynamicSet_aroundBody168((SecurityGroupServiceImpl)args[0], (String)state[1]);
	}
}
