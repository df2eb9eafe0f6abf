/*
 * Returns getGroupByName_aroundBody80's result for the service, two strings and JoinPoint in state
 * slots 0 to 3.
 */
package com.vmware.vshield.vsm.vsmcontainer.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupContainerServiceImpl$AjcClosure81 extends AroundClosure {

	public GroupContainerServiceImpl$AjcClosure81(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// The two strings are passed in slot order, 1 then 2.
		Object ret = com.vmware.vshield.vsm.vsmcontainer.service.GroupContainerServiceImpl.getGroupByName_aroundBody80((GroupContainerServiceImpl) state[0], (String) state[1],(String)state[2],(JoinPoint)state[3]);
		return ret;
	}

}
