/*
 * Closure for around advice: run forwards state slots 0 to 3 (service, two strings, JoinPoint) to
 * add_aroundBody32 and returns null.
 */
package com.vmware.vshield.vsm.vsmcontainer.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupContainerServiceImpl$AjcClosure33 extends AroundClosure {

	public GroupContainerServiceImpl$AjcClosure33(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		com.vmware.vshield.vsm.vsmcontainer.service.GroupContainerServiceImpl.add_aroundBody32((GroupContainerServiceImpl) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
		// Returns null as the body has no result.
		return null;
	}

}
