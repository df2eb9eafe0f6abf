/*
 * Around closure for isTorBindingPresent. It calls isTorBindingPresent_aroundBody34 with the
 * TorBinding from state slot 1 and the instance from args.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class TorServiceImpl$AjcClosure35 extends AroundClosure {
	public TorServiceImpl$AjcClosure35(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		TorServiceImpl arg0 = ((TorServiceImpl) args[0]);
		com.vmware.vshield.vsm.vdn.model.TorBinding arg1 = ((com.vmware.vshield.vsm.vdn.model.TorBinding) state[1]);
		// run must return an Object, so the primitive boolean result is boxed through
		// Conversions.booleanObject.
		return org.aspectj.runtime.internal.Conversions.booleanObject(TorServiceImpl.isTorBindingPresent_aroundBody34(
				arg0, arg1));
	}
}
