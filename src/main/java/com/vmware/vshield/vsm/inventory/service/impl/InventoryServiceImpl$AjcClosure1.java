/*
 * Around-advice closure whose run calls getGlobalRoot_aroundBody0 on the InventoryServiceImpl
 * taken from the first slot of the array passed to run.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryServiceImpl$AjcClosure1 extends AroundClosure
{
    public InventoryServiceImpl$AjcClosure1(final Object[] array) {
        super(array);
    }
    
    public Object run(final Object[] array) {
        final Object[] state = super.state;
        return InventoryServiceImpl.getGlobalRoot_aroundBody0((InventoryServiceImpl)array[0]);
    }
}
