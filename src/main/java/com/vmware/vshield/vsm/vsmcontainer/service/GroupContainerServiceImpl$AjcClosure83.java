/*
 * Returns getGroupByName_aroundBody82's result, with the receiver from args[0] and two strings and
 * the JoinPoint from state.
 */
package com.vmware.vshield.vsm.vsmcontainer.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupContainerServiceImpl$AjcClosure83 extends AroundClosure {

	public GroupContainerServiceImpl$AjcClosure83(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// State slot 0 is not read here.
		Object ret = com.vmware.vshield.vsm.vsmcontainer.service.GroupContainerServiceImpl.getGroupByName_aroundBody82((GroupContainerServiceImpl) args[0], (String) state[1],(String) state[2],(JoinPoint)state[3]);
		return ret;
	}

}
