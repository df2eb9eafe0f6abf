/*
 * Returns getMembers_aroundBody56's result, taking the receiver from args[0] and the string and
 * JoinPoint from state.
 */
package com.vmware.vshield.vsm.vsmcontainer.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupContainerServiceImpl$AjcClosure57 extends AroundClosure {

	public GroupContainerServiceImpl$AjcClosure57(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		Object ret = com.vmware.vshield.vsm.vsmcontainer.service.GroupContainerServiceImpl.getMembers_aroundBody56((GroupContainerServiceImpl) args[0], (String) state[1],(JoinPoint)state[2]);
		// The body's result is handed back unchanged.
		return ret;
	}

}
