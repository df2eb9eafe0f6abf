/*
 * AspectJ around closure for updateTorBindingUuid. It unpacks the instance, two strings and a
 * JoinPoint from state and calls updateTorBindingUuid_aroundBody10. Because that method is void,
 * run returns null.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class TorServiceImpl$AjcClosure11 extends AroundClosure {
	public TorServiceImpl$AjcClosure11(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		TorServiceImpl arg0 = ((TorServiceImpl) state[0]);
		java.lang.String arg1 = ((java.lang.String) state[1]);
		java.lang.String arg2 = ((java.lang.String) state[2]);
		org.aspectj.lang.JoinPoint arg3 = ((org.aspectj.lang.JoinPoint) state[3]);
		TorServiceImpl.updateTorBindingUuid_aroundBody10(arg0, arg1, arg2,
				arg3);
		return null;
	}
}
