/*
 * When run, passes the provider from the first run argument, plus the stored DomainObject, the
 * Class and the slot-three value unboxed to a boolean by Conversions.booleanValue, to
 * getObjectsForScope_aroundBody4.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import com.vmware.vshield.vsm.model.DomainObject;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InventoryServiceImpl$5$AjcClosure5 extends AroundClosure {

	public InventoryServiceImpl$5$AjcClosure5(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		return InventoryServiceImpl$5.getObjectsForScope_aroundBody4((InventoryServiceImpl$5)args[0], (DomainObject)state[1], (Class)state[2], Conversions.booleanValue(state[3]));
	}

}
