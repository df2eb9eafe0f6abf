/*
 * Around closure for the deleteTorBinding overload that takes a flag. It calls
 * deleteTorBinding_aroundBody40 and returns null.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class TorServiceImpl$AjcClosure41 extends AroundClosure {
	public TorServiceImpl$AjcClosure41(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		TorServiceImpl arg0 = ((TorServiceImpl) state[0]);
		java.lang.String arg1 = ((java.lang.String) state[1]);
		// The flag is stored boxed in state, so Conversions.booleanValue turns it back into a
		// primitive boolean before the call.
		boolean arg2 = org.aspectj.runtime.internal.Conversions.booleanValue(state[2]);
		org.aspectj.lang.JoinPoint arg3 = ((org.aspectj.lang.JoinPoint) state[3]);
		TorServiceImpl.deleteTorBinding_aroundBody40(arg0, arg1, arg2, arg3);
		return null;
	}
}
