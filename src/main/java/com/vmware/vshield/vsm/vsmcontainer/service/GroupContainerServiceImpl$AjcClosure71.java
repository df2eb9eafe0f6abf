/*
 * Returns getMembers_aroundBody70's result, with the receiver from args[0] and the string, Class,
 * RelationshipType and JoinPoint from state.
 */
package com.vmware.vshield.vsm.vsmcontainer.service;

import com.vmware.vshield.vsm.modelsupport.RelationshipType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupContainerServiceImpl$AjcClosure71 extends AroundClosure {

	public GroupContainerServiceImpl$AjcClosure71(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// State slot 0 goes unread; the body's result is returned unchanged.
		Object ret = com.vmware.vshield.vsm.vsmcontainer.service.GroupContainerServiceImpl.getMembers_aroundBody70((GroupContainerServiceImpl) args[0], (String) state[1], (Class) state[2], (RelationshipType) state[3],(JoinPoint)state[4]);
		return ret;
	}

}
