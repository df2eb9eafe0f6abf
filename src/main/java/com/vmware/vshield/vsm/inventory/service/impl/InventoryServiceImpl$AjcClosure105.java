/*
 * Around-advice closure that runs getVimDVSsfromHost_aroundBody104 on the service in array[0],
 * with the String from state[1] captured at construction.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryServiceImpl$AjcClosure105 extends AroundClosure
{
    public InventoryServiceImpl$AjcClosure105(final Object[] array) {
        super(array);
    }
    
    public Object run(final Object[] array) {
        final Object[] state = super.state;
        return InventoryServiceImpl.getVimDVSsfromHost_aroundBody104((InventoryServiceImpl)array[0], (String)state[1]);
    }
}
