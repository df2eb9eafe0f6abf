/*
 * Closure for around advice: run passes state slots 0 to 3 (service, string, Set, JoinPoint) to
 * removeIfExists_aroundBody114 and returns null.
 */
package com.vmware.vshield.vsm.vsmcontainer.service;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupContainerServiceImpl$AjcClosure115 extends AroundClosure {

	public GroupContainerServiceImpl$AjcClosure115(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		com.vmware.vshield.vsm.vsmcontainer.service.GroupContainerServiceImpl.removeIfExists_aroundBody114((GroupContainerServiceImpl) state[0], (String) state[1], (Set) state[2],(JoinPoint)state[3]);
		// Returns null afterward since the body gives back nothing.
		return null;
	}

}
