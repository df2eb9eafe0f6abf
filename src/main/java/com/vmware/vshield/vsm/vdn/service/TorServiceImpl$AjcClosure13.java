/*
 * Around closure that calls updateTorBindingUuid_aroundBody12 with two strings and a JoinPoint
 * from state, and returns null because the call is void.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class TorServiceImpl$AjcClosure13 extends AroundClosure {
	public TorServiceImpl$AjcClosure13(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// The instance is taken from the args handed to run, while every other value is read from
		// state.
		TorServiceImpl arg0 = ((TorServiceImpl) args[0]);
		java.lang.String arg1 = ((java.lang.String) state[1]);
		java.lang.String arg2 = ((java.lang.String) state[2]);
		org.aspectj.lang.JoinPoint arg3 = ((org.aspectj.lang.JoinPoint) state[3]);
		TorServiceImpl.updateTorBindingUuid_aroundBody12(arg0, arg1, arg2,
				arg3);
		return null;
	}
}
