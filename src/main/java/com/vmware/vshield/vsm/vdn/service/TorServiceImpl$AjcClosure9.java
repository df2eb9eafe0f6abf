/*
 * Around closure that calls updateTorGatewayUuid_aroundBody8 with two strings and a JoinPoint from
 * state and returns null.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class TorServiceImpl$AjcClosure9 extends AroundClosure {
	public TorServiceImpl$AjcClosure9(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// The instance comes from run's args instead of state slot 0.
		TorServiceImpl arg0 = ((TorServiceImpl) args[0]);
		java.lang.String arg1 = ((java.lang.String) state[1]);
		java.lang.String arg2 = ((java.lang.String) state[2]);
		org.aspectj.lang.JoinPoint arg3 = ((org.aspectj.lang.JoinPoint) state[3]);
		TorServiceImpl.updateTorGatewayUuid_aroundBody8(arg0, arg1, arg2, arg3);
		return null;
	}
}
