/*
 * Carries the argument array built by translate; run casts its first argument to the provider and
 * stored slot one to a VimObject, then returns translate_aroundBody0.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryServiceImpl$2$AjcClosure1 extends AroundClosure {

	public InventoryServiceImpl$2$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		return InventoryServiceImpl$2.translate_aroundBody0((InventoryServiceImpl$2)args[0], (VimObject)state[1]);
	}

}
