/*
 * Hands state slots 0 to 3 (service, string, Set, JoinPoint) to add_aroundBody16 and returns null.
 */
package com.vmware.vshield.vsm.vsmcontainer.service;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupContainerServiceImpl$AjcClosure17 extends AroundClosure {

	public GroupContainerServiceImpl$AjcClosure17(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// Each cast throws ClassCastException if its slot holds another type.
		com.vmware.vshield.vsm.vsmcontainer.service.GroupContainerServiceImpl.add_aroundBody16((GroupContainerServiceImpl) state[0], (String) state[1], (Set) state[2],(JoinPoint)state[3]);
		return null;
	}

}
