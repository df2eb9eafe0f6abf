/*
 * Around closure for deleteTorGateway. It passes the instance, the id string and the JoinPoint
 * from state to deleteTorGateway_aroundBody16, then returns null because that call is void.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class TorServiceImpl$AjcClosure17 extends AroundClosure {
	public TorServiceImpl$AjcClosure17(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		TorServiceImpl arg0 = ((TorServiceImpl) state[0]);
		java.lang.String arg1 = ((java.lang.String) state[1]);
		org.aspectj.lang.JoinPoint arg2 = ((org.aspectj.lang.JoinPoint) state[2]);
		TorServiceImpl.deleteTorGateway_aroundBody16(arg0, arg1, arg2);
		return null;
	}
}
