/*
 * Closure for around advice: run hands the captured service, string, Set and JoinPoint to
 * addIfAbsent_aroundBody106 and returns null.
 */
package com.vmware.vshield.vsm.vsmcontainer.service;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupContainerServiceImpl$AjcClosure107 extends AroundClosure {

	public GroupContainerServiceImpl$AjcClosure107(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// The Set is passed as a raw type, so its element types go unchecked here.
		com.vmware.vshield.vsm.vsmcontainer.service.GroupContainerServiceImpl.addIfAbsent_aroundBody106((GroupContainerServiceImpl) state[0], (String) state[1], (Set) state[2],(JoinPoint)state[3]);
		return null;
	}

}
