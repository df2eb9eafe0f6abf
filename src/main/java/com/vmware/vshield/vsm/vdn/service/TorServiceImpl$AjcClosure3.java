/*
 * Around closure that calls doCreate_aroundBody2 with the instance from args and the TorGateway
 * from state slot 1, returning null.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.TorGateway;

import org.aspectj.runtime.internal.AroundClosure;

public class TorServiceImpl$AjcClosure3 extends AroundClosure {
	public TorServiceImpl$AjcClosure3(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		TorServiceImpl arg0 = ((TorServiceImpl) args[0]);
		TorGateway arg1 = ((TorGateway) state[1]);
		TorServiceImpl.doCreate_aroundBody2(arg0, arg1);
		return null;
	}
}
