/*
 * Around closure for manageTorBindings. It passes the instance, the ManageTorBindings request and
 * the JoinPoint from state to manageTorBindings_aroundBody36 and returns its result.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class TorServiceImpl$AjcClosure37 extends AroundClosure {
	public TorServiceImpl$AjcClosure37(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		TorServiceImpl arg0 = ((TorServiceImpl) state[0]);
		com.vmware.vshield.vsm.vdn.model.ManageTorBindings arg1 = ((com.vmware.vshield.vsm.vdn.model.ManageTorBindings) state[1]);
		org.aspectj.lang.JoinPoint arg2 = ((org.aspectj.lang.JoinPoint) state[2]);
		return TorServiceImpl.manageTorBindings_aroundBody36(arg0, arg1, arg2);
	}
}
