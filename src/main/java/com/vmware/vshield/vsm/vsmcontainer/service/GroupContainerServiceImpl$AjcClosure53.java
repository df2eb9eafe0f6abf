/*
 * Returns list_aroundBody52's result, with the receiver from args[0] and the string and JoinPoint
 * from state.
 */
package com.vmware.vshield.vsm.vsmcontainer.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupContainerServiceImpl$AjcClosure53 extends AroundClosure {

	public GroupContainerServiceImpl$AjcClosure53(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// State slot 0 is not read here.
		Object ret = com.vmware.vshield.vsm.vsmcontainer.service.GroupContainerServiceImpl.list_aroundBody52((GroupContainerServiceImpl) args[0], (String) state[1],(JoinPoint)state[2]);
		return ret;
	}

}
