/*
 * Around-advice closure that lets the advice carry on into the getVMsForHost body.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryServiceImpl$AjcClosure109 extends AroundClosure
{
    public InventoryServiceImpl$AjcClosure109(final Object[] array) {
        super(array);
    }
    
    public Object run(final Object[] array) {
        final Object[] state = super.state;
        // The four arguments are read from state[1] to state[4] in declared order: String,
        // DomainObjectPageAttribute, List, String; the service comes from array[0].
        return InventoryServiceImpl.getVMsForHost_aroundBody108((InventoryServiceImpl)array[0], (String)state[1], (DomainObjectPageAttribute)state[2], (List)state[3], (String)state[4]);
    }
}
