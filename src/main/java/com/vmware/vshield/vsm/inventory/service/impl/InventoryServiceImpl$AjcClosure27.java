/*
 * Around-advice closure that runs getAllVimVnicsForHost_aroundBody26 on the service in array[0],
 * with the String argument captured in state[1] at construction.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryServiceImpl$AjcClosure27 extends AroundClosure
{
    public InventoryServiceImpl$AjcClosure27(final Object[] array) {
        super(array);
    }
    
    public Object run(final Object[] array) {
        final Object[] state = super.state;
        return InventoryServiceImpl.getAllVimVnicsForHost_aroundBody26((InventoryServiceImpl)array[0], (String)state[1]);
    }
}
