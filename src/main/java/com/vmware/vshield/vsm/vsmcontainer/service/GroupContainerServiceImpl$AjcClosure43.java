/*
 * Closure for around advice: run forwards state slots 0 to 3 to remove_aroundBody42 and returns
 * null, as the body has no result.
 */
package com.vmware.vshield.vsm.vsmcontainer.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupContainerServiceImpl$AjcClosure43 extends AroundClosure {

	public GroupContainerServiceImpl$AjcClosure43(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// Slots 1 and 2 both hold strings and are passed in that order.
		com.vmware.vshield.vsm.vsmcontainer.service.GroupContainerServiceImpl.remove_aroundBody42((GroupContainerServiceImpl) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
		return null;
	}

}
