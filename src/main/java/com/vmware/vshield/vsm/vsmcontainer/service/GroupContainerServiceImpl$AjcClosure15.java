/*
 * Calls delete_aroundBody14 with the receiver from args[0] and a string, Class and flag from
 * state, returning null.
 */
package com.vmware.vshield.vsm.vsmcontainer.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupContainerServiceImpl$AjcClosure15 extends AroundClosure {

	public GroupContainerServiceImpl$AjcClosure15(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// Slot 3 is a boxed Boolean, unboxed for the primitive parameter.
		com.vmware.vshield.vsm.vsmcontainer.service.GroupContainerServiceImpl.delete_aroundBody14((GroupContainerServiceImpl) args[0],(String) state[1], (Class) state[2], org.aspectj.runtime.internal.Conversions.booleanValue(state[3]),(JoinPoint)state[4]);
		return null;
	}

}
