/*
 * Passes the service, two strings, a RelationshipType and the JoinPoint from the captured state to
 * removeIfExists_aroundBody102, then returns null.
 */
package com.vmware.vshield.vsm.vsmcontainer.service;

import com.vmware.vshield.vsm.modelsupport.RelationshipType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupContainerServiceImpl$AjcClosure103 extends AroundClosure {

	public GroupContainerServiceImpl$AjcClosure103(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// A slot of the wrong type fails here with ClassCastException before the body runs.
		com.vmware.vshield.vsm.vsmcontainer.service.GroupContainerServiceImpl.removeIfExists_aroundBody102((GroupContainerServiceImpl) state[0], (String) state[1], (String) state[2], (RelationshipType) state[3], (JoinPoint) state[4]);
		return null;
	}

}
