/*
 * Returns getMembersNoAuthZ_aroundBody58's result for the receiver in args[0] and the
 * GroupContainer in state slot 1.
 */
package com.vmware.vshield.vsm.vsmcontainer.service;

import com.vmware.vshield.vsm.model.GroupContainer;

import org.aspectj.runtime.internal.AroundClosure;

public class GroupContainerServiceImpl$AjcClosure59 extends AroundClosure {

	public GroupContainerServiceImpl$AjcClosure59(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// No JoinPoint is passed to this body.
		Object ret = com.vmware.vshield.vsm.vsmcontainer.service.GroupContainerServiceImpl.getMembersNoAuthZ_aroundBody58((GroupContainerServiceImpl) args[0], (GroupContainer) state[1]);
		return ret;
	}

}
