/*
 * AspectJ around closure: run takes the receiver from args[0] and the String and
 * CompoundDataObject from state slots 1 and 2, then returns the result of invokeVdrHostCommand's
 * around body.
 */
package com.vmware.vshield.vsm.vdn.cli.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class VdnCommandServiceImpl$AjcClosure1 extends AroundClosure {
	public VdnCommandServiceImpl$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = ((Object[]) this.state);
		VdnCommandServiceImpl ajc$this = (VdnCommandServiceImpl) args[0];
		return VdnCommandServiceImpl.invokeVdrHostCommand_aroundBody0(ajc$this,
				(java.lang.String) state[1],
				(com.vmware.vshield.vsm.vdn.cli.model.CompoundDataObject) state[2]);
	}
}
