/*
 * Calls addIfAbsent_aroundBody96 with the receiver from args[0] and two strings, a
 * RelationshipType and the JoinPoint from state, returning null.
 */
package com.vmware.vshield.vsm.vsmcontainer.service;

import com.vmware.vshield.vsm.modelsupport.RelationshipType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupContainerServiceImpl$AjcClosure97 extends AroundClosure {

	public GroupContainerServiceImpl$AjcClosure97(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// State slot 0 is not read here.
		com.vmware.vshield.vsm.vsmcontainer.service.GroupContainerServiceImpl.addIfAbsent_aroundBody96((GroupContainerServiceImpl) args[0], (String) state[1], (String) state[2], (RelationshipType) state[3], (JoinPoint) state[4]);
		return null;
	}

}
