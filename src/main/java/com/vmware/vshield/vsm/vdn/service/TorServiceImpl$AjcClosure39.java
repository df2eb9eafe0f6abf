/*
 * Around closure for the one-argument deleteTorBinding. It passes the instance, the binding id and
 * the JoinPoint from state to deleteTorBinding_aroundBody38, then returns null.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class TorServiceImpl$AjcClosure39 extends AroundClosure {
	public TorServiceImpl$AjcClosure39(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		TorServiceImpl arg0 = ((TorServiceImpl) state[0]);
		java.lang.String arg1 = ((java.lang.String) state[1]);
		org.aspectj.lang.JoinPoint arg2 = ((org.aspectj.lang.JoinPoint) state[2]);
		TorServiceImpl.deleteTorBinding_aroundBody38(arg0, arg1, arg2);
		return null;
	}
}
