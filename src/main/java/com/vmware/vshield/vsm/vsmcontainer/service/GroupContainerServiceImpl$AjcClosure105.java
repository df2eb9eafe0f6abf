/*
 * Forwards two strings, a RelationshipType and the JoinPoint from state to
 * removeIfExists_aroundBody104, returning null.
 */
package com.vmware.vshield.vsm.vsmcontainer.service;

import com.vmware.vshield.vsm.modelsupport.RelationshipType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupContainerServiceImpl$AjcClosure105 extends AroundClosure {

	public GroupContainerServiceImpl$AjcClosure105(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// Unlike state slots 1 to 4, the receiver comes from args[0], so whoever calls run must
		// place it there.
		com.vmware.vshield.vsm.vsmcontainer.service.GroupContainerServiceImpl.removeIfExists_aroundBody104((GroupContainerServiceImpl) args[0], (String) state[1], (String) state[2], (RelationshipType) state[3], (JoinPoint) state[4]);
		return null;
	}

}
