/*
 * Closure for around advice: run forwards the six captured state slots, in order, to
 * create_aroundBody0 and returns that body's result to the advice.
 */
package com.vmware.vshield.vsm.vsmcontainer.service;

import com.vmware.vshield.vsm.model.GroupContainer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupContainerServiceImpl$AjcClosure1 extends AroundClosure {

	public GroupContainerServiceImpl$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// Conversions.booleanValue unboxes the Boolean kept in slot 4 for the primitive parameter.
		Object ret = com.vmware.vshield.vsm.vsmcontainer.service.GroupContainerServiceImpl.create_aroundBody0((GroupContainerServiceImpl) state[0], (String) state[1], (GroupContainer) state[2], (String) state[3], org.aspectj.runtime.internal.Conversions.booleanValue(state[4]),(JoinPoint)state[5]);
		return ret;
	}

}
