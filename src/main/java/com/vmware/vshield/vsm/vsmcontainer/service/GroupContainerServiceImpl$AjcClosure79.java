/*
 * Returns getGroups_aroundBody78's result, with the receiver from args[0] and the string,
 * RelationshipType and JoinPoint from state.
 */
package com.vmware.vshield.vsm.vsmcontainer.service;

import com.vmware.vshield.vsm.modelsupport.RelationshipType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupContainerServiceImpl$AjcClosure79 extends AroundClosure {

	public GroupContainerServiceImpl$AjcClosure79(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// State slot 0 goes unread.
		Object ret = com.vmware.vshield.vsm.vsmcontainer.service.GroupContainerServiceImpl.getGroups_aroundBody78((GroupContainerServiceImpl) args[0], (String) state[1], (RelationshipType) state[2],(JoinPoint)state[3]);
		return ret;
	}

}
