/*
 * AspectJ around closure for createTorGateway. The state array holds the TorServiceImpl, the
 * TorGatewaySpec and the JoinPoint, and run passes them in that order to
 * createTorGateway_aroundBody0, returning its result.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.TorGatewaySpec;

import org.aspectj.runtime.internal.AroundClosure;

public class TorServiceImpl$AjcClosure1 extends AroundClosure {
	public TorServiceImpl$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		TorServiceImpl arg0 = ((TorServiceImpl) state[0]);
		TorGatewaySpec arg1 = ((TorGatewaySpec) state[1]);
		org.aspectj.lang.JoinPoint arg2 = ((org.aspectj.lang.JoinPoint) state[2]);
		return TorServiceImpl.createTorGateway_aroundBody0(arg0, arg1, arg2);
	}
}
