/*
 * Carries the argument array built by lookup; run casts its first argument to the provider and
 * stored slots one and two to VmNode and Class, then returns lookup_aroundBody2.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import com.vmware.vshield.vsm.common.VmNode;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryServiceImpl$4$AjcClosure3 extends AroundClosure {

	public InventoryServiceImpl$4$AjcClosure3(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		return InventoryServiceImpl$4.lookup_aroundBody2((InventoryServiceImpl$4)args[0], (VmNode)state[1], (Class<VimObject>)state[2]);
	}

}
