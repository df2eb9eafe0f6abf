/*
 * Around-advice closure that runs find_aroundBody28 on the service in array[0], with the String
 * and Class arguments captured in state[1] and state[2].
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryServiceImpl$AjcClosure29 extends AroundClosure
{
    public InventoryServiceImpl$AjcClosure29(final Object[] array) {
		super(array);
	}

	public Object run(final Object[] array) {
        final Object[] state = super.state;
        return InventoryServiceImpl.find_aroundBody28((InventoryServiceImpl)array[0], (String)state[1], (Class)state[2]);
    }
}
