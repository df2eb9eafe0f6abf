/*
 * Resumes getStaticExcludeMembers for AspectJ around advice, passing the captured string in slot 1
 * and returning the body's result.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure173 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure173(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) super.state;
		return SecurityGroupServiceImpl.getStaticExcludeMembers_aroundBody172((SecurityGroupServiceImpl)args[0], (String)state[1]);
	}
}
