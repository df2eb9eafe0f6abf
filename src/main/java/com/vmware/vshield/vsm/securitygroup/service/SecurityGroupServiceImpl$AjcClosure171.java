/*
 * Resumes the one-string form of getStaticMembers for AspectJ around advice, returning what the
 * static body produces.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure171 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure171(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) super.state;
		return SecurityGroupServiceImpl.getStaticMembers_aroundBody170((SecurityGroupServiceImpl)args[0], (String)state[1]);
	}
}
