/*
 * Around closure that runs deleteInternal_aroundBody22 with the instance from args and the string
 * from state slot 1, then returns null.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class TorServiceImpl$AjcClosure23 extends AroundClosure {
	public TorServiceImpl$AjcClosure23(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		TorServiceImpl arg0 = ((TorServiceImpl) args[0]);
		java.lang.String arg1 = ((java.lang.String) state[1]);
		TorServiceImpl.deleteInternal_aroundBody22(arg0, arg1);
		return null;
	}
}
