/*
 * AspectJ around closure: run takes the receiver from args[0], the String from state slot 1, and
 * unboxes state slot 2 to an int through Conversions before calling checkAndGetVdsName's around
 * body.
 */
package com.vmware.vshield.vsm.vdn.cli.service.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnCommandServiceImpl$AjcClosure13 extends AroundClosure {
	public VdnCommandServiceImpl$AjcClosure13(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = ((Object[]) this.state);
		VdnCommandServiceImpl ajc$this = (VdnCommandServiceImpl) args[0];
		return VdnCommandServiceImpl.checkAndGetVdsName_aroundBody12(ajc$this,
				(java.lang.String) state[1], Conversions.intValue(state[2]));
	}
}
