/*
 * Returns create_aroundBody2's result, taking the receiver from args[0] and the other five
 * arguments from state.
 */
package com.vmware.vshield.vsm.vsmcontainer.service;

import com.vmware.vshield.vsm.model.GroupContainer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupContainerServiceImpl$AjcClosure3 extends AroundClosure {

	public GroupContainerServiceImpl$AjcClosure3(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// Slot 4 is a boxed Boolean; Conversions.booleanValue unboxes it for the primitive
		// parameter.
		Object ret = com.vmware.vshield.vsm.vsmcontainer.service.GroupContainerServiceImpl.create_aroundBody2((GroupContainerServiceImpl) args[0],(String) state[1], (GroupContainer) state[2], (String) state[3], org.aspectj.runtime.internal.Conversions.booleanValue(state[4]),(JoinPoint)state[5]);
		return ret;
	}

}
