/*
 * Closure for around advice: run returns listAll_aroundBody84's result for the service in state
 * slot 0 and the JoinPoint in slot 1.
 */
package com.vmware.vshield.vsm.vsmcontainer.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupContainerServiceImpl$AjcClosure85 extends AroundClosure {

	public GroupContainerServiceImpl$AjcClosure85(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		Object ret = com.vmware.vshield.vsm.vsmcontainer.service.GroupContainerServiceImpl.listAll_aroundBody84((GroupContainerServiceImpl) state[0], (JoinPoint)state[1]);
		// The result is handed back unchanged.
		return ret;
	}

}
