/*
 * Around-advice closure that runs getDvpgsForDc_aroundBody16 on the service in array[0], with the
 * String argument captured in state[1].
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryServiceImpl$AjcClosure17 extends AroundClosure
{
    public InventoryServiceImpl$AjcClosure17(final Object[] array) {
        super(array);
    }
    
    public Object run(final Object[] array) {
        final Object[] state = super.state;
        return InventoryServiceImpl.getDvpgsForDc_aroundBody16((InventoryServiceImpl)array[0], (String)state[1]);
    }
}
