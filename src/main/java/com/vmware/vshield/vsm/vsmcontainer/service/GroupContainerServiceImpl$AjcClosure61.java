/*
 * Closure for around advice: run returns getMembers_aroundBody60's result for the service, string,
 * RelationshipType and JoinPoint in state slots 0 to 3.
 */
package com.vmware.vshield.vsm.vsmcontainer.service;

import com.vmware.vshield.vsm.modelsupport.RelationshipType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupContainerServiceImpl$AjcClosure61 extends AroundClosure {

	public GroupContainerServiceImpl$AjcClosure61(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// Each cast throws ClassCastException if its slot holds another type.
		Object ret = com.vmware.vshield.vsm.vsmcontainer.service.GroupContainerServiceImpl.getMembers_aroundBody60((GroupContainerServiceImpl) state[0], (String) state[1], (RelationshipType) state[2],(JoinPoint)state[3]);
		return ret;
	}

}
