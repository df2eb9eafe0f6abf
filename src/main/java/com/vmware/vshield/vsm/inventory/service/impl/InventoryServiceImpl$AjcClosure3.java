/*
 * Around-advice closure whose run calls getAllDatacenters_aroundBody2 on the InventoryServiceImpl
 * taken from the first slot of the run argument.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryServiceImpl$AjcClosure3 extends AroundClosure
{
    public InventoryServiceImpl$AjcClosure3(final Object[] array) {
        super(array);
    }
    
    public Object run(final Object[] array) {
        final Object[] state = super.state;
        return InventoryServiceImpl.getAllDatacenters_aroundBody2((InventoryServiceImpl)array[0]);
    }
}
