/*
 * Forwards the service, string, Set, RelationshipType and JoinPoint in state slots 0 to 4 to
 * add_aroundBody20, then returns null.
 */
package com.vmware.vshield.vsm.vsmcontainer.service;

import com.vmware.vshield.vsm.modelsupport.RelationshipType;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupContainerServiceImpl$AjcClosure21 extends AroundClosure {

	public GroupContainerServiceImpl$AjcClosure21(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// The argument order here must match the body's parameter order exactly.
		com.vmware.vshield.vsm.vsmcontainer.service.GroupContainerServiceImpl.add_aroundBody20((GroupContainerServiceImpl) state[0], (String) state[1], (Set) state[2], (RelationshipType) state[3],(JoinPoint)state[4]);
		return null;
	}

}
