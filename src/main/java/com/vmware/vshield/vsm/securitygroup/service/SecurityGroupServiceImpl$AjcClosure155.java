/*
 * Resumes getRelatedVmNodes for AspectJ around advice, passing the captured string from state slot
 * 1 and returning the body's result.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure155 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure155(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) super.state;
		return SecurityGroupServiceImpl.getRelatedVmNodes_aroundBody154((SecurityGroupServiceImpl)args[0], (String)state[1]);
	}
}
