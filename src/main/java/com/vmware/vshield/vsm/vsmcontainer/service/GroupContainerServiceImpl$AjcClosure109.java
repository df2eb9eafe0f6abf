/*
 * Calls addIfAbsent_aroundBody108 with the receiver from args[0] and the string, Set and JoinPoint
 * from state.
 */
package com.vmware.vshield.vsm.vsmcontainer.service;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupContainerServiceImpl$AjcClosure109 extends AroundClosure {

	public GroupContainerServiceImpl$AjcClosure109(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		com.vmware.vshield.vsm.vsmcontainer.service.GroupContainerServiceImpl.addIfAbsent_aroundBody108((GroupContainerServiceImpl) args[0], (String) state[1], (Set) state[2],(JoinPoint)state[3]);
		// Returns null because the body has no result.
		return null;
	}

}
