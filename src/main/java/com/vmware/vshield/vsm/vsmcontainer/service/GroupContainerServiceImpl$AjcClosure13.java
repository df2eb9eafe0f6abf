/*
 * Closure for around advice: run forwards state slots 0 to 4 to delete_aroundBody12 and returns
 * null, as the body has no result.
 */
package com.vmware.vshield.vsm.vsmcontainer.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupContainerServiceImpl$AjcClosure13 extends AroundClosure {

	public GroupContainerServiceImpl$AjcClosure13(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// Slot 3 carries a boxed Boolean, unboxed by Conversions.booleanValue.
		com.vmware.vshield.vsm.vsmcontainer.service.GroupContainerServiceImpl.delete_aroundBody12((GroupContainerServiceImpl) state[0], (String) state[1], (Class) state[2], org.aspectj.runtime.internal.Conversions.booleanValue(state[3]),(JoinPoint)state[4]);
		return null;
	}

}
