/*
 * Lets around advice proceed into create_aroundBody0, passing the ServiceInstance stored when the
 * call was intercepted.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInstanceServiceImpl$AjcClosure1 extends AroundClosure {

	public ServiceInstanceServiceImpl$AjcClosure1(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// The target comes from args[0], which advice passes to proceed, while the instance comes
		// from state[1].
		return ServiceInstanceServiceImpl.create_aroundBody0((ServiceInstanceServiceImpl) args[0],(com.vmware.vshield.vsm.si.model.ServiceInstance) state[1]);
	}
}
