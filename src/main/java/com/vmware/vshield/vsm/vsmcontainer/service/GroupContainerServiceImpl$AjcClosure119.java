/*
 * Forwards the five captured state slots, receiver first and JoinPoint last, to
 * removeIfExists_aroundBody118 and then returns null.
 */
package com.vmware.vshield.vsm.vsmcontainer.service;

import com.vmware.vshield.vsm.modelsupport.RelationshipType;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupContainerServiceImpl$AjcClosure119 extends AroundClosure {

	public GroupContainerServiceImpl$AjcClosure119(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// Slot 3 must hold a RelationshipType or the cast throws ClassCastException.
		com.vmware.vshield.vsm.vsmcontainer.service.GroupContainerServiceImpl.removeIfExists_aroundBody118((GroupContainerServiceImpl) state[0], (String) state[1], (Set) state[2], (RelationshipType) state[3],(JoinPoint)state[4]);
		return null;
	}

}
