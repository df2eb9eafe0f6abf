/*
 * Hands the service, two strings, a RelationshipType and the JoinPoint in state slots 0 to 4 to
 * remove_aroundBody46, returning null.
 */
package com.vmware.vshield.vsm.vsmcontainer.service;

import com.vmware.vshield.vsm.modelsupport.RelationshipType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupContainerServiceImpl$AjcClosure47 extends AroundClosure {

	public GroupContainerServiceImpl$AjcClosure47(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// A slot of another type makes its cast throw ClassCastException.
		com.vmware.vshield.vsm.vsmcontainer.service.GroupContainerServiceImpl.remove_aroundBody46((GroupContainerServiceImpl) state[0], (String) state[1], (String) state[2], (RelationshipType) state[3], (JoinPoint) state[4]);
		return null;
	}

}
