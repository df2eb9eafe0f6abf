/*
 * Lets around advice carry on into the queryHostsByIpAddresses body.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryServiceImpl$AjcClosure101 extends AroundClosure
{
    public InventoryServiceImpl$AjcClosure101(final Object[] array) {
        super(array);
    }
    
    public Object run(final Object[] array) {
        final Object[] state = super.state;
        // The service comes from array[0] of the run argument, and the Collection argument from
        // state[1], which was captured at construction.
        return InventoryServiceImpl.queryHostsByIpAddresses_aroundBody100((InventoryServiceImpl)array[0], (Collection)state[1]);
    }
}
