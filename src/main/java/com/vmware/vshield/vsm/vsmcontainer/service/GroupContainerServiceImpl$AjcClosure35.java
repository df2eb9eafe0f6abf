/*
 * Calls add_aroundBody34 with the receiver from args[0] and two strings and the JoinPoint from
 * state, returning null.
 */
package com.vmware.vshield.vsm.vsmcontainer.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupContainerServiceImpl$AjcClosure35 extends AroundClosure {

	public GroupContainerServiceImpl$AjcClosure35(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// State slot 0 is ignored here.
		com.vmware.vshield.vsm.vsmcontainer.service.GroupContainerServiceImpl.add_aroundBody34((GroupContainerServiceImpl) args[0],(String)state[1], (String) state[2], (JoinPoint) state[3]);
		return null;
	}

}
