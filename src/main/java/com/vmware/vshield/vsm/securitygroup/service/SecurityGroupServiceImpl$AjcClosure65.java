/*
 * Resumes updateStaticMembers_aroundBody64 with a SecurityGroup, a collection and a
 * RelationshipType from state and the target from args[0]. No join point is passed.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.modelsupport.RelationshipType;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure65 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure65(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		SecurityGroupServiceImpl.updateStaticMembers_aroundBody64((SecurityGroupServiceImpl) args[0],
				(SecurityGroup) state[1], (Collection) state[2], (RelationshipType) state[3]);
		// The body is void, so null is returned.
		return null;
	}
}
