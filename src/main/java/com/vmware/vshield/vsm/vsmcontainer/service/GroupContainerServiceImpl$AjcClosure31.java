/*
 * Calls remove_aroundBody30 with the receiver from args[0] and the string, Set, RelationshipType
 * and JoinPoint from state slots 1 to 4.
 */
package com.vmware.vshield.vsm.vsmcontainer.service;

import com.vmware.vshield.vsm.modelsupport.RelationshipType;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupContainerServiceImpl$AjcClosure31 extends AroundClosure {

	public GroupContainerServiceImpl$AjcClosure31(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		com.vmware.vshield.vsm.vsmcontainer.service.GroupContainerServiceImpl.remove_aroundBody30((GroupContainerServiceImpl) args[0], (String) state[1], (Set) state[2], (RelationshipType) state[3],(JoinPoint)state[4]);
		// Returns null because the body yields no value.
		return null;
	}

}
