/*
 * AspectJ around closure: run takes the receiver from args[0] and the String and
 * CompoundDataObject from state slots 1 and 2, then returns invokeVxlanHostCommand's around body
 * result.
 */
package com.vmware.vshield.vsm.vdn.cli.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class VdnCommandServiceImpl$AjcClosure3 extends AroundClosure {
	public VdnCommandServiceImpl$AjcClosure3(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = ((Object[]) this.state);
		VdnCommandServiceImpl ajc$this = (VdnCommandServiceImpl) args[0];
		return VdnCommandServiceImpl.invokeVxlanHostCommand_aroundBody2(ajc$this,
				(java.lang.String) state[1],
				(com.vmware.vshield.vsm.vdn.cli.model.CompoundDataObject) state[2]);
	}
}
