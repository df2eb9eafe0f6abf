/*
 * Calls remove_aroundBody48 with the receiver from args[0] and two strings, a RelationshipType and
 * the JoinPoint from state.
 */
package com.vmware.vshield.vsm.vsmcontainer.service;

import com.vmware.vshield.vsm.modelsupport.RelationshipType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupContainerServiceImpl$AjcClosure49 extends AroundClosure {

	public GroupContainerServiceImpl$AjcClosure49(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		com.vmware.vshield.vsm.vsmcontainer.service.GroupContainerServiceImpl.remove_aroundBody48((GroupContainerServiceImpl) args[0], (String) state[1], (String) state[2], (RelationshipType) state[3], (JoinPoint) state[4]);
		// Returns null because the body yields no value.
		return null;
	}

}
