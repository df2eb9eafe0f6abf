/*
 * Returns getMembers_aroundBody62's result, with the receiver from args[0] and the string,
 * RelationshipType and JoinPoint from state.
 */
package com.vmware.vshield.vsm.vsmcontainer.service;

import com.vmware.vshield.vsm.modelsupport.RelationshipType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupContainerServiceImpl$AjcClosure63 extends AroundClosure {

	public GroupContainerServiceImpl$AjcClosure63(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// State slot 0 is not read here.
		Object ret = com.vmware.vshield.vsm.vsmcontainer.service.GroupContainerServiceImpl.getMembers_aroundBody62((GroupContainerServiceImpl) args[0], (String) state[1], (RelationshipType) state[2],(JoinPoint)state[3]);
		return ret;
	}

}
