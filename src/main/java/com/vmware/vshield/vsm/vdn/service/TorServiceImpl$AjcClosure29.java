/*
 * Around closure for createTORBindingInternal. Slots 1 to 6 of state supply four strings, a
 * VirtualWire and a trailing string, and the result of createTORBindingInternal_aroundBody28 is
 * returned.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class TorServiceImpl$AjcClosure29 extends AroundClosure {
	public TorServiceImpl$AjcClosure29(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// The instance is read from run's args, not from state.
		TorServiceImpl arg0 = ((TorServiceImpl) args[0]);
		java.lang.String arg1 = ((java.lang.String) state[1]);
		java.lang.String arg2 = ((java.lang.String) state[2]);
		java.lang.String arg3 = ((java.lang.String) state[3]);
		java.lang.String arg4 = ((java.lang.String) state[4]);
		com.vmware.vshield.vsm.vdn.model.VirtualWire arg5 = ((com.vmware.vshield.vsm.vdn.model.VirtualWire) state[5]);
		java.lang.String arg6 = ((java.lang.String) state[6]);
		return TorServiceImpl.createTORBindingInternal_aroundBody28(arg0, arg1,
				arg2, arg3, arg4, arg5, arg6);
	}
}
