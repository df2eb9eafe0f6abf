/*
 * Closure for around advice: run returns getGroups_aroundBody72's result for the service, string
 * and JoinPoint in state slots 0 to 2.
 */
package com.vmware.vshield.vsm.vsmcontainer.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupContainerServiceImpl$AjcClosure73 extends AroundClosure {

	public GroupContainerServiceImpl$AjcClosure73(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// A wrong type in a slot makes its cast throw ClassCastException.
		Object ret = com.vmware.vshield.vsm.vsmcontainer.service.GroupContainerServiceImpl.getGroups_aroundBody72((GroupContainerServiceImpl) state[0], (String) state[1],(JoinPoint)state[2]);
		return ret;
	}

}
