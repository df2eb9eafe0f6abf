/*
 * Lets around advice proceed into add_aroundBody18, with the receiver from args[0] and the string,
 * Set and JoinPoint from state.
 */
package com.vmware.vshield.vsm.vsmcontainer.service;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupContainerServiceImpl$AjcClosure19 extends AroundClosure {

	public GroupContainerServiceImpl$AjcClosure19(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		com.vmware.vshield.vsm.vsmcontainer.service.GroupContainerServiceImpl.add_aroundBody18((GroupContainerServiceImpl) args[0], (String) state[1], (Set) state[2],(JoinPoint)state[3]);
		// Returns null since the body yields no value.
		return null;
	}

}
