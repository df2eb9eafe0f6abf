/*
 * Calls remove_aroundBody26 with the receiver from args[0] and the string, Set and JoinPoint from
 * state, returning null.
 */
package com.vmware.vshield.vsm.vsmcontainer.service;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupContainerServiceImpl$AjcClosure27 extends AroundClosure {

	public GroupContainerServiceImpl$AjcClosure27(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// Slot 0 of state is not read here.
		com.vmware.vshield.vsm.vsmcontainer.service.GroupContainerServiceImpl.remove_aroundBody26((GroupContainerServiceImpl) args[0], (String) state[1], (Set) state[2],(JoinPoint)state[3]);
		return null;
	}

}
