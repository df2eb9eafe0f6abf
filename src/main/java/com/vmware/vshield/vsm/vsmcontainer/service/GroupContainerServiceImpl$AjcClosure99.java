/*
 * Forwards state slots 0 to 3 (service, two strings, JoinPoint) to removeIfExists_aroundBody98 and
 * returns null.
 */
package com.vmware.vshield.vsm.vsmcontainer.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupContainerServiceImpl$AjcClosure99 extends AroundClosure {

	public GroupContainerServiceImpl$AjcClosure99(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		com.vmware.vshield.vsm.vsmcontainer.service.GroupContainerServiceImpl.removeIfExists_aroundBody98((GroupContainerServiceImpl) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
		// null is returned because the body yields nothing.
		return null;
	}

}
