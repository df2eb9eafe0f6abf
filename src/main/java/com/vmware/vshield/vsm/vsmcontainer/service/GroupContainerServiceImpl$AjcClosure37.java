/*
 * Passes the service, two strings, a RelationshipType and the JoinPoint from state to
 * add_aroundBody36, then returns null.
 */
package com.vmware.vshield.vsm.vsmcontainer.service;

import com.vmware.vshield.vsm.modelsupport.RelationshipType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupContainerServiceImpl$AjcClosure37 extends AroundClosure {

	public GroupContainerServiceImpl$AjcClosure37(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// Each cast fails with ClassCastException if its slot holds another type.
		com.vmware.vshield.vsm.vsmcontainer.service.GroupContainerServiceImpl.add_aroundBody36((GroupContainerServiceImpl) state[0], (String) state[1], (String) state[2], (RelationshipType) state[3], (JoinPoint) state[4]);
		return null;
	}

}
