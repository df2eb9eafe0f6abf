/*
 * Around closure for updateTORBindingInternal. It passes three strings and a
 * ManageTorAttachmentItem from state slots 1 to 4 to updateTORBindingInternal_aroundBody32. The
 * call is void, so run returns null.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class TorServiceImpl$AjcClosure33 extends AroundClosure {
	public TorServiceImpl$AjcClosure33(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// The instance is taken from run's args while the rest comes from state.
		TorServiceImpl arg0 = ((TorServiceImpl) args[0]);
		java.lang.String arg1 = ((java.lang.String) state[1]);
		java.lang.String arg2 = ((java.lang.String) state[2]);
		java.lang.String arg3 = ((java.lang.String) state[3]);
		com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.ManageTorAttachmentItem arg4 = ((com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.ManageTorAttachmentItem) state[4]);
		TorServiceImpl.updateTORBindingInternal_aroundBody32(arg0, arg1, arg2,
				arg3, arg4);
		return null;
	}
}
