/*
 * Closure for around advice: run forwards the service, two strings and JoinPoint in state slots 0
 * to 3 to addIfAbsent_aroundBody90 and returns null.
 */
package com.vmware.vshield.vsm.vsmcontainer.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupContainerServiceImpl$AjcClosure91 extends AroundClosure {

	public GroupContainerServiceImpl$AjcClosure91(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		com.vmware.vshield.vsm.vsmcontainer.service.GroupContainerServiceImpl.addIfAbsent_aroundBody90((GroupContainerServiceImpl) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
		// null is returned since the body has no result.
		return null;
	}

}
