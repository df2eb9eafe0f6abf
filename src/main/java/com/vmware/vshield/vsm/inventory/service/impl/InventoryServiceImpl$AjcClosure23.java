/*
 * Around-advice closure that lets the advice carry on into the getVirtualMachines body.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import com.vmware.vshield.vsm.filter.DomainObjectFilter;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryServiceImpl$AjcClosure23 extends AroundClosure
{
    public InventoryServiceImpl$AjcClosure23(final Object[] array) {
        super(array);
    }
    
    public Object run(final Object[] array) {
        final Object[] state = super.state;
        // The String, DomainObjectFilter and Boolean arguments come from state[1] to state[3], and
        // the service from array[0].
        return InventoryServiceImpl.getVirtualMachines_aroundBody22((InventoryServiceImpl)array[0], (String)state[1], (DomainObjectFilter)state[2], (Boolean)state[3]);
    }
}
