/*
 * Resumes getGroupMembers_aroundBody78 for around advice, taking the target from args[0] and the
 * string, Class and RelationshipType from state[1] through state[3], and returns its result.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.modelsupport.RelationshipType;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure79 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure79(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		return SecurityGroupServiceImpl.getGroupMembers_aroundBody78((SecurityGroupServiceImpl) args[0],
				(String) state[1], (Class) state[2], (RelationshipType) state[3]);
	}
}
