/*
 * Calls add_aroundBody38 with the receiver from args[0] and two strings, a RelationshipType and
 * the JoinPoint from state slots 1 to 4.
 */
package com.vmware.vshield.vsm.vsmcontainer.service;

import com.vmware.vshield.vsm.modelsupport.RelationshipType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupContainerServiceImpl$AjcClosure39 extends AroundClosure {

	public GroupContainerServiceImpl$AjcClosure39(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		com.vmware.vshield.vsm.vsmcontainer.service.GroupContainerServiceImpl.add_aroundBody38((GroupContainerServiceImpl) args[0], (String) state[1], (String) state[2], (RelationshipType) state[3], (JoinPoint) state[4]);
		// Returns null since the body yields nothing.
		return null;
	}

}
