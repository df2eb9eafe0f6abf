/*
 * Captures the arguments of one around-advised call so that running the closure invokes
 * getFilteredVMsConnectedToLogicalSwitch_aroundBody98 and returns its result as Object.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;

import java.util.Set;

import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings({ "unchecked", "rawtypes" })
public class InventoryServiceImpl$AjcClosure99 extends AroundClosure {
	public InventoryServiceImpl$AjcClosure99(Object[] ajcArguments) {
		super(ajcArguments);
	}

	@Override
    public Object run(Object[] args) {
		Object[] state = this.state;
		// The target instance is read from args[0] on each run, while the other three arguments
		// come from state slots 1 to 3, which are fixed when the closure is built.
		return InventoryServiceImpl.getFilteredVMsConnectedToLogicalSwitch_aroundBody98((com.vmware.vshield.vsm.inventory.service.impl.InventoryServiceImpl) args[0], (Set) state[1], (DomainObjectPageAttribute) state[2], (java.lang.String) state[3]);
	}
}
