/*
 * Lets around advice proceed into update_aroundBody4 with the ServiceInstance held in state[1].
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInstanceServiceImpl$AjcClosure5 extends AroundClosure {

	public ServiceInstanceServiceImpl$AjcClosure5(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// The body is void, so run returns null after the call, and the target comes from args[0].
		ServiceInstanceServiceImpl.update_aroundBody4((ServiceInstanceServiceImpl) args[0], (com.vmware.vshield.vsm.si.model.ServiceInstance) state[1]);
		return null;
	}
}
