/*
 * Resumes updateStaticMemberWithoutMemberTypeUpdate_aroundBody68 with a group, a collection and a
 * RelationshipType taken from state and the target from args[0].
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.modelsupport.RelationshipType;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SecurityGroupServiceImpl$AjcClosure69 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure69(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// The body yields a primitive boolean, which is boxed with Conversions.booleanObject so
		// that run can return it as an Object.
		return Conversions.booleanObject(SecurityGroupServiceImpl.updateStaticMemberWithoutMemberTypeUpdate_aroundBody68((SecurityGroupServiceImpl) args[0],
				(SecurityGroup) state[1], (Collection) state[2], (RelationshipType) state[3]));
	}
}
