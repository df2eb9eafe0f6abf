/*
 * Around closure for the field-based createTorBinding overload. It unpacks the instance, four
 * strings, a VirtualWire and a JoinPoint from state slots 0 to 6, in that order, and returns the
 * result of createTorBinding_aroundBody26.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class TorServiceImpl$AjcClosure27 extends AroundClosure {
	public TorServiceImpl$AjcClosure27(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		TorServiceImpl arg0 = ((TorServiceImpl) state[0]);
		java.lang.String arg1 = ((java.lang.String) state[1]);
		java.lang.String arg2 = ((java.lang.String) state[2]);
		java.lang.String arg3 = ((java.lang.String) state[3]);
		java.lang.String arg4 = ((java.lang.String) state[4]);
		com.vmware.vshield.vsm.vdn.model.VirtualWire arg5 = ((com.vmware.vshield.vsm.vdn.model.VirtualWire) state[5]);
		org.aspectj.lang.JoinPoint arg6 = ((org.aspectj.lang.JoinPoint) state[6]);
		return TorServiceImpl.createTorBinding_aroundBody26(arg0, arg1, arg2,
				arg3, arg4, arg5, arg6);
	}
}
