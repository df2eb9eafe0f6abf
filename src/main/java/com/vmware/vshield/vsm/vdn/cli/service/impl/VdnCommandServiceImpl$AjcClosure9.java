/*
 * AspectJ around closure: run takes the receiver from args[0], unboxes state slot 1 to an int
 * through Conversions, and returns getVirtualWireByVNI's around body result.
 */
package com.vmware.vshield.vsm.vdn.cli.service.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnCommandServiceImpl$AjcClosure9 extends AroundClosure {
	public VdnCommandServiceImpl$AjcClosure9(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = ((Object[]) this.state);
		VdnCommandServiceImpl ajc$this = (VdnCommandServiceImpl) args[0];
		return VdnCommandServiceImpl.getVirtualWireByVNI_aroundBody8(ajc$this,
				Conversions.intValue(state[1]));
	}
}
