/*
 * AspectJ around closure: run takes the receiver from args[0] and the String in state slot 1, then
 * returns getAllLogicalSwitches's around body result.
 */
package com.vmware.vshield.vsm.vdn.cli.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class VdnCommandServiceImpl$AjcClosure5 extends AroundClosure {
	public VdnCommandServiceImpl$AjcClosure5(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = ((Object[]) this.state);
		VdnCommandServiceImpl ajc$this = (VdnCommandServiceImpl) args[0];
		return VdnCommandServiceImpl.getAllLogicalSwitches_aroundBody4(ajc$this,
				(java.lang.String) state[1]);
	}
}
