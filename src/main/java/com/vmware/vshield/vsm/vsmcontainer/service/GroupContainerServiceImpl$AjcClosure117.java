/*
 * Calls removeIfExists_aroundBody116 with the receiver in args[0] and the string, Set and
 * JoinPoint from state.
 */
package com.vmware.vshield.vsm.vsmcontainer.service;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupContainerServiceImpl$AjcClosure117 extends AroundClosure {

	public GroupContainerServiceImpl$AjcClosure117(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		com.vmware.vshield.vsm.vsmcontainer.service.GroupContainerServiceImpl.removeIfExists_aroundBody116((GroupContainerServiceImpl) args[0], (String) state[1], (Set) state[2],(JoinPoint)state[3]);
		// null is returned because the body has no result.
		return null;
	}

}
