/*
 * Returns getMembers_aroundBody68's result for the five state slots: service, string, Class,
 * RelationshipType and JoinPoint.
 */
package com.vmware.vshield.vsm.vsmcontainer.service;

import com.vmware.vshield.vsm.modelsupport.RelationshipType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupContainerServiceImpl$AjcClosure69 extends AroundClosure {

	public GroupContainerServiceImpl$AjcClosure69(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// Each cast throws ClassCastException if its slot holds another type.
		Object ret = com.vmware.vshield.vsm.vsmcontainer.service.GroupContainerServiceImpl.getMembers_aroundBody68((GroupContainerServiceImpl) state[0], (String) state[1], (Class) state[2], (RelationshipType) state[3],(JoinPoint)state[4]);
		return ret;
	}

}
