/*
 * Closure for around advice: run returns list_aroundBody50's result for the service, string and
 * JoinPoint in state slots 0 to 2.
 */
package com.vmware.vshield.vsm.vsmcontainer.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupContainerServiceImpl$AjcClosure51 extends AroundClosure {

	public GroupContainerServiceImpl$AjcClosure51(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		Object ret = com.vmware.vshield.vsm.vsmcontainer.service.GroupContainerServiceImpl.list_aroundBody50((GroupContainerServiceImpl) state[0], (String) state[1],(JoinPoint)state[2]);
		// The result is passed back unchanged.
		return ret;
	}

}
