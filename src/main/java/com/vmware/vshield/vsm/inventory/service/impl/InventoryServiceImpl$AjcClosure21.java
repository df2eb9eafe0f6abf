/*
 * Around-advice closure that runs getDvpgsForVds_aroundBody20 on the service in array[0], with the
 * String argument captured in state[1].
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryServiceImpl$AjcClosure21 extends AroundClosure
{
    public InventoryServiceImpl$AjcClosure21(final Object[] array) {
        super(array);
    }
    
    public Object run(final Object[] array) {
        final Object[] state = super.state;
        return InventoryServiceImpl.getDvpgsForVds_aroundBody20((InventoryServiceImpl)array[0], (String)state[1]);
    }
}
