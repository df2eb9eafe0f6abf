/*
 * Calls addIfAbsent_aroundBody112 with the receiver from args[0] and the string, Set,
 * RelationshipType and JoinPoint from state, returning null.
 */
package com.vmware.vshield.vsm.vsmcontainer.service;

import com.vmware.vshield.vsm.modelsupport.RelationshipType;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupContainerServiceImpl$AjcClosure113 extends AroundClosure {

	public GroupContainerServiceImpl$AjcClosure113(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// State slot 0 is not read here, so only the run argument decides the target instance.
		com.vmware.vshield.vsm.vsmcontainer.service.GroupContainerServiceImpl.addIfAbsent_aroundBody112((GroupContainerServiceImpl) args[0], (String) state[1], (Set) state[2], (RelationshipType) state[3],(JoinPoint)state[4]);
		return null;
	}

}
