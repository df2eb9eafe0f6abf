/*
 * Around closure for updateTorBinding. It passes the instance, the binding id, the TorBinding and
 * the JoinPoint from state to updateTorBinding_aroundBody30 and returns the updated result.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class TorServiceImpl$AjcClosure31 extends AroundClosure {
	public TorServiceImpl$AjcClosure31(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		TorServiceImpl arg0 = ((TorServiceImpl) state[0]);
		java.lang.String arg1 = ((java.lang.String) state[1]);
		com.vmware.vshield.vsm.vdn.model.TorBinding arg2 = ((com.vmware.vshield.vsm.vdn.model.TorBinding) state[2]);
		org.aspectj.lang.JoinPoint arg3 = ((org.aspectj.lang.JoinPoint) state[3]);
		return TorServiceImpl.updateTorBinding_aroundBody30(arg0, arg1, arg2,
				arg3);
	}
}
