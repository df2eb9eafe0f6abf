/*
 * Returns getGroups_aroundBody74's result, taking the receiver from args[0] and the string and
 * JoinPoint from state.
 */
package com.vmware.vshield.vsm.vsmcontainer.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupContainerServiceImpl$AjcClosure75 extends AroundClosure {

	public GroupContainerServiceImpl$AjcClosure75(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// State slot 0 is not read here.
		Object ret = com.vmware.vshield.vsm.vsmcontainer.service.GroupContainerServiceImpl.getGroups_aroundBody74((GroupContainerServiceImpl) args[0], (String) state[1],(JoinPoint)state[2]);
		return ret;
	}

}
