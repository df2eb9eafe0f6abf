/*
 * Returns listAll_aroundBody86's result for the receiver in args[0] and the JoinPoint in state
 * slot 1.
 */
package com.vmware.vshield.vsm.vsmcontainer.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupContainerServiceImpl$AjcClosure87 extends AroundClosure {

	public GroupContainerServiceImpl$AjcClosure87(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// State slot 0 is not read here.
		Object ret = com.vmware.vshield.vsm.vsmcontainer.service.GroupContainerServiceImpl.listAll_aroundBody86((GroupContainerServiceImpl) args[0],(JoinPoint)state[1]);
		return ret;
	}

}
