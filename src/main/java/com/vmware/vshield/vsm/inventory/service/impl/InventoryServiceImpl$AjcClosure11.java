/*
 * Around-advice closure that runs getNetworksForDc_aroundBody10 on the service in array[0], with
 * the String argument captured in state[1].
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryServiceImpl$AjcClosure11 extends AroundClosure
{
    public InventoryServiceImpl$AjcClosure11(final Object[] array) {
        super(array);
    }
    
    public Object run(final Object[] array) {
        final Object[] state = super.state;
        return InventoryServiceImpl.getNetworksForDc_aroundBody10((InventoryServiceImpl)array[0], (String)state[1]);
    }
}
