/*
 * Lets around advice proceed into removeIfExists_aroundBody100, then returns null because that
 * body yields no value.
 */
package com.vmware.vshield.vsm.vsmcontainer.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupContainerServiceImpl$AjcClosure101 extends AroundClosure {

	public GroupContainerServiceImpl$AjcClosure101(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// The service instance is taken from args[0], the array handed to run, not from state[0].
		com.vmware.vshield.vsm.vsmcontainer.service.GroupContainerServiceImpl.removeIfExists_aroundBody100((GroupContainerServiceImpl) args[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
		return null;
	}

}
