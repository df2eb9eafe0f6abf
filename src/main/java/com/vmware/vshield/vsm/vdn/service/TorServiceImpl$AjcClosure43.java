/*
 * Around closure that runs deleteTORBindingInternal_aroundBody42 with the instance from args and
 * the id string from state slot 1, then returns null.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class TorServiceImpl$AjcClosure43 extends AroundClosure {
	public TorServiceImpl$AjcClosure43(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		TorServiceImpl arg0 = ((TorServiceImpl) args[0]);
		java.lang.String arg1 = ((java.lang.String) state[1]);
		TorServiceImpl.deleteTORBindingInternal_aroundBody42(arg0, arg1);
		return null;
	}
}
