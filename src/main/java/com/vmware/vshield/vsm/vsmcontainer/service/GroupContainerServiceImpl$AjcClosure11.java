/*
 * Lets around advice proceed into get_aroundBody10 and returns its result unchanged.
 */
package com.vmware.vshield.vsm.vsmcontainer.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupContainerServiceImpl$AjcClosure11 extends AroundClosure {

	public GroupContainerServiceImpl$AjcClosure11(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// The receiver comes from args[0]; only slots 1 and 2 of the state array are read.
		Object ret = com.vmware.vshield.vsm.vsmcontainer.service.GroupContainerServiceImpl.get_aroundBody10((GroupContainerServiceImpl) args[0], (String) state[1],(JoinPoint)state[2]);
		return ret;
	}

}
