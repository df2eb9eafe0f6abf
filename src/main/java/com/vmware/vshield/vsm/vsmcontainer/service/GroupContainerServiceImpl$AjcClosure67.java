/*
 * Returns getMembers_aroundBody66's result, with the receiver from args[0] and the string, Class
 * and JoinPoint from state.
 */
package com.vmware.vshield.vsm.vsmcontainer.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupContainerServiceImpl$AjcClosure67 extends AroundClosure {

	public GroupContainerServiceImpl$AjcClosure67(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// State slot 0 goes unread.
		Object ret = com.vmware.vshield.vsm.vsmcontainer.service.GroupContainerServiceImpl.getMembers_aroundBody66((GroupContainerServiceImpl) args[0], (String) state[1], (Class) state[2],(JoinPoint)state[3]);
		return ret;
	}

}
