/*
 * When run, casts the first run argument to InventoryServiceImpl$5 and stored slot one to a
 * DomainObject, then returns getScopeIds_aroundBody0 called on them.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import com.vmware.vshield.vsm.model.DomainObject;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryServiceImpl$5$AjcClosure1 extends AroundClosure {

	public InventoryServiceImpl$5$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		return InventoryServiceImpl$5.getScopeIds_aroundBody0((InventoryServiceImpl$5)args[0], (DomainObject)state[1]);
	}

}
