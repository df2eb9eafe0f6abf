/*
 * Returns save_aroundBody4's result for the service in state slot 0, the GroupContainer in slot 1
 * and the JoinPoint in slot 2.
 */
package com.vmware.vshield.vsm.vsmcontainer.service;

import com.vmware.vshield.vsm.model.GroupContainer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupContainerServiceImpl$AjcClosure5 extends AroundClosure {

	public GroupContainerServiceImpl$AjcClosure5(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		Object ret = com.vmware.vshield.vsm.vsmcontainer.service.GroupContainerServiceImpl.save_aroundBody4((GroupContainerServiceImpl) state[0], (GroupContainer) state[1],(JoinPoint)state[2]);
		// The result goes back to the advice unchanged.
		return ret;
	}

}
