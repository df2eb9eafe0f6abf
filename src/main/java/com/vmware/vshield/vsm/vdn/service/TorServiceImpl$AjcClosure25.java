/*
 * Around closure for the single-argument createTorBinding. It passes the instance, the TorBinding
 * and the JoinPoint from state to createTorBinding_aroundBody24 and returns the result.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class TorServiceImpl$AjcClosure25 extends AroundClosure {
	public TorServiceImpl$AjcClosure25(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		TorServiceImpl arg0 = ((TorServiceImpl) state[0]);
		com.vmware.vshield.vsm.vdn.model.TorBinding arg1 = ((com.vmware.vshield.vsm.vdn.model.TorBinding) state[1]);
		org.aspectj.lang.JoinPoint arg2 = ((org.aspectj.lang.JoinPoint) state[2]);
		return TorServiceImpl.createTorBinding_aroundBody24(arg0, arg1, arg2);
	}
}
