/*
 * Forwards the service, string, Set, RelationshipType and JoinPoint held in state slots 0 to 4 to
 * addIfAbsent_aroundBody110, returning null.
 */
package com.vmware.vshield.vsm.vsmcontainer.service;

import com.vmware.vshield.vsm.modelsupport.RelationshipType;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupContainerServiceImpl$AjcClosure111 extends AroundClosure {

	public GroupContainerServiceImpl$AjcClosure111(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// A slot holding another type fails with ClassCastException before the body runs.
		com.vmware.vshield.vsm.vsmcontainer.service.GroupContainerServiceImpl.addIfAbsent_aroundBody110((GroupContainerServiceImpl) state[0], (String) state[1], (Set) state[2], (RelationshipType) state[3],(JoinPoint)state[4]);
		return null;
	}

}
