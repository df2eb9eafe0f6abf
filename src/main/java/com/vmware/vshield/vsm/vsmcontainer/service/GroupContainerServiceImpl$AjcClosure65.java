/*
 * Returns getMembers_aroundBody64's result for the service, string, Class and JoinPoint in state
 * slots 0 to 3.
 */
package com.vmware.vshield.vsm.vsmcontainer.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupContainerServiceImpl$AjcClosure65 extends AroundClosure {

	public GroupContainerServiceImpl$AjcClosure65(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// The Class in slot 2 is passed as a raw type.
		Object ret = com.vmware.vshield.vsm.vsmcontainer.service.GroupContainerServiceImpl.getMembers_aroundBody64((GroupContainerServiceImpl) state[0], (String) state[1], (Class) state[2],(JoinPoint)state[3]);
		return ret;
	}

}
