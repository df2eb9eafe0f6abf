/*
 * Resumes updateStaticMembers_aroundBody66, the variant that adds a trailing flag. The group,
 * collection and RelationshipType are read from state[1] through state[3] and the target from
 * args[0].
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.modelsupport.RelationshipType;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SecurityGroupServiceImpl$AjcClosure67 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure67(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// state[4] holds the boxed flag, which Conversions.booleanValue unboxes before the call.
		SecurityGroupServiceImpl.updateStaticMembers_aroundBody66((SecurityGroupServiceImpl) args[0],
				(SecurityGroup) state[1], (Collection) state[2], (RelationshipType) state[3],
				Conversions.booleanValue(state[4]));
		return null;
	}
}
