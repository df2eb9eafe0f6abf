/*
 * Returns save_aroundBody6's result, with the receiver from args[0] and the GroupContainer and
 * JoinPoint from state slots 1 and 2.
 */
package com.vmware.vshield.vsm.vsmcontainer.service;

import com.vmware.vshield.vsm.model.GroupContainer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupContainerServiceImpl$AjcClosure7 extends AroundClosure {

	public GroupContainerServiceImpl$AjcClosure7(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// State slot 0 is not read here.
		Object ret = com.vmware.vshield.vsm.vsmcontainer.service.GroupContainerServiceImpl.save_aroundBody6((GroupContainerServiceImpl) args[0], (GroupContainer) state[1],(JoinPoint)state[2]);
		return ret;
	}

}
