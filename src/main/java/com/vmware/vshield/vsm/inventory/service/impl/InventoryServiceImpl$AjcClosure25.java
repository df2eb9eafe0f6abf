/*
 * Around-advice closure that lets the advice carry on into the getAllVimVirtualMachines body.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import com.vmware.vshield.vsm.filter.DomainObjectFilter;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryServiceImpl$AjcClosure25 extends AroundClosure
{
    public InventoryServiceImpl$AjcClosure25(final Object[] array) {
        super(array);
    }
    
    public Object run(final Object[] array) {
        final Object[] state = super.state;
        // The DomainObjectFilter and the boxed Boolean come from state[1] and state[2], and the
        // service from array[0].
        return InventoryServiceImpl.getAllVimVirtualMachines_aroundBody24((InventoryServiceImpl)array[0], (DomainObjectFilter)state[1], (Boolean)state[2]);
    }
}
