/*
 * Resumes updateExcludeMembers_aroundBody42. Unlike the aroundBody40 closure, it takes the
 * instance from args[0], with the string, collection and join point coming from state.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import java.util.Collection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure43 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure43(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		SecurityGroupServiceImpl.updateExcludeMembers_aroundBody42((SecurityGroupServiceImpl) args[0], (String) state[1],
				(Collection) state[2], (JoinPoint) state[3]);
		return null;
	}
}
