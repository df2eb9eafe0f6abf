/*
 * Resumes getEffectiveMembers for AspectJ around advice, passing the captured list from slot 1 and
 * returning the body's result.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure207 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure207(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) super.state;
		return SecurityGroupServiceImpl.getEffectiveMembers_aroundBody206((SecurityGroupServiceImpl)args[0], (List)state[1]);
	}
}
