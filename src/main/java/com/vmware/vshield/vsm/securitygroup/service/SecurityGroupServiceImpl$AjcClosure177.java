/*
 * Resumes the four-argument getStaticMembers for AspectJ around advice from captured arguments.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.modelsupport.RelationshipType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure177 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure177(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) super.state;
		// The instance comes from run's args[0], not from state slot 0 as in closure 175.
		return SecurityGroupServiceImpl.getStaticMembers_aroundBody176((SecurityGroupServiceImpl)args[0], (String)state[1], (Class)state[2], (RelationshipType)state[3], (JoinPoint)state[4]);
	}
}
