/*
 * Around closure that runs validateTORDelete_aroundBody18 with the instance from args and the
 * string from state slot 1, then returns null.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class TorServiceImpl$AjcClosure19 extends AroundClosure {
	public TorServiceImpl$AjcClosure19(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		TorServiceImpl arg0 = ((TorServiceImpl) args[0]);
		java.lang.String arg1 = ((java.lang.String) state[1]);
		TorServiceImpl.validateTORDelete_aroundBody18(arg0, arg1);
		return null;
	}
}
