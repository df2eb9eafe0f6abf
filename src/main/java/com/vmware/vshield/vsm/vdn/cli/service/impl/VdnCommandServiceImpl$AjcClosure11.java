/*
 * AspectJ around closure: run takes the receiver from args[0] and the Collection from state slot
 * 1, then returns loadDistributedVirtualSwitchesByIds's around body result.
 */
package com.vmware.vshield.vsm.vdn.cli.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class VdnCommandServiceImpl$AjcClosure11 extends AroundClosure {
	public VdnCommandServiceImpl$AjcClosure11(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = ((Object[]) this.state);
		VdnCommandServiceImpl ajc$this = (VdnCommandServiceImpl) args[0];
		return VdnCommandServiceImpl.loadDistributedVirtualSwitchesByIds_aroundBody10(ajc$this,
				(java.util.Collection) state[1]);
	}
}
