/*
 * Resumes unrelateVmNodeFromSg for AspectJ around advice with the two captured strings, in slot
 * order 1 then 2.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure159 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure159(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) super.state;
		SecurityGroupServiceImpl.unrelateVmNodeFromSg_aroundBody158((SecurityGroupServiceImpl)args[0], (String)state[1], (String)state[2]);
		// Returns null because the body is void.
		return null;
	}
}
