/*
 * Around closure for updateTorGateway. It unpacks the instance, the TorGatewaySpec, the torId
 * string and the JoinPoint from state, in that order, and returns the result of
 * updateTorGateway_aroundBody4.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.TorGatewaySpec;

import org.aspectj.runtime.internal.AroundClosure;

public class TorServiceImpl$AjcClosure5 extends AroundClosure {
	public TorServiceImpl$AjcClosure5(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		TorServiceImpl arg0 = ((TorServiceImpl) state[0]);
		TorGatewaySpec arg1 = ((TorGatewaySpec) state[1]);
		java.lang.String arg2 = ((java.lang.String) state[2]);
		org.aspectj.lang.JoinPoint arg3 = ((org.aspectj.lang.JoinPoint) state[3]);

		return TorServiceImpl.updateTorGateway_aroundBody4(arg0, arg1, arg2,
				arg3);
	}
}
