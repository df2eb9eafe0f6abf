/*
 * Around-advice closure that runs find_aroundBody30 on the service in array[0], with the
 * Collection and Class arguments captured in state[1] and state[2] at construction.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryServiceImpl$AjcClosure31 extends AroundClosure
{
    public InventoryServiceImpl$AjcClosure31(final Object[] array) {
		super(array);
	}

	public Object run(final Object[] array) {
        final Object[] state = super.state;
        return InventoryServiceImpl.find_aroundBody30((InventoryServiceImpl)array[0], (Collection)state[1], (Class)state[2]);
    }
}
