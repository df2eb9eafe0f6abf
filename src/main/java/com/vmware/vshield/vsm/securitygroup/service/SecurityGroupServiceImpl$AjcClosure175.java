/*
 * Resumes the four-argument getStaticMembers for AspectJ around advice.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.modelsupport.RelationshipType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure175 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure175(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) super.state;
		// Unlike closure 177, the service instance is read from captured slot 0, so run's own
		// arguments are not used at all.
		return SecurityGroupServiceImpl.getStaticMembers_aroundBody174((SecurityGroupServiceImpl)state[0], (String)state[1], (Class)state[2], (RelationshipType)state[3], (JoinPoint)state[4]);
	}
}
