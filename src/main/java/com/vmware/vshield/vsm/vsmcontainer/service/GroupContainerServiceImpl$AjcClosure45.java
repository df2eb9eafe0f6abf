/*
 * Calls remove_aroundBody44 with the receiver from args[0] and two strings and the JoinPoint from
 * state, returning null.
 */
package com.vmware.vshield.vsm.vsmcontainer.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupContainerServiceImpl$AjcClosure45 extends AroundClosure {

	public GroupContainerServiceImpl$AjcClosure45(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// State slot 0 goes unread in this call.
		com.vmware.vshield.vsm.vsmcontainer.service.GroupContainerServiceImpl.remove_aroundBody44((GroupContainerServiceImpl) args[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
		return null;
	}

}
