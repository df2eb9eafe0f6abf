/*
 * AspectJ around closure: run takes the receiver from args[0] and two Strings from state slots 1
 * and 2, then returns getAllLogicalSwitchesByHost's around body result.
 */
package com.vmware.vshield.vsm.vdn.cli.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class VdnCommandServiceImpl$AjcClosure7 extends AroundClosure {
	public VdnCommandServiceImpl$AjcClosure7(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = ((Object[]) this.state);
		VdnCommandServiceImpl ajc$this = (VdnCommandServiceImpl) args[0];
		return VdnCommandServiceImpl.getAllLogicalSwitchesByHost_aroundBody6(ajc$this,
				(java.lang.String) state[1], (java.lang.String) state[2]);
	}
}
