/*
 * Closure for around advice: run passes state slots 0 to 3 to remove_aroundBody24 and returns
 * null, as that body has no result.
 */
package com.vmware.vshield.vsm.vsmcontainer.service;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupContainerServiceImpl$AjcClosure25 extends AroundClosure {

	public GroupContainerServiceImpl$AjcClosure25(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// Slot 2 holds a raw Set.
		com.vmware.vshield.vsm.vsmcontainer.service.GroupContainerServiceImpl.remove_aroundBody24((GroupContainerServiceImpl) state[0], (String) state[1], (Set) state[2],(JoinPoint)state[3]);
		return null;
	}

}
