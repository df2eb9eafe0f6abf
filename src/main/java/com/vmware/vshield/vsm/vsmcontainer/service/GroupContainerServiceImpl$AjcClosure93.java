/*
 * Calls addIfAbsent_aroundBody92 with the receiver from args[0] and two strings and the JoinPoint
 * from state, returning null.
 */
package com.vmware.vshield.vsm.vsmcontainer.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupContainerServiceImpl$AjcClosure93 extends AroundClosure {

	public GroupContainerServiceImpl$AjcClosure93(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// State slot 0 goes unread.
		com.vmware.vshield.vsm.vsmcontainer.service.GroupContainerServiceImpl.addIfAbsent_aroundBody92((GroupContainerServiceImpl) args[0],(String)state[1], (String) state[2], (JoinPoint) state[3]);
		return null;
	}

}
