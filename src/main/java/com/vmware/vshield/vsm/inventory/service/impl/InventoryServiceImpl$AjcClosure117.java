/*
 * Around-advice closure that runs getPNicLinkspeedForHost_aroundBody116 on the service in
 * array[0], with the String argument captured in state[1] at construction.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryServiceImpl$AjcClosure117 extends AroundClosure
{
    public InventoryServiceImpl$AjcClosure117(final Object[] array) {
        super(array);
    }
    
    public Object run(final Object[] array) {
        final Object[] state = super.state;
        return InventoryServiceImpl.getPNicLinkspeedForHost_aroundBody116((InventoryServiceImpl)array[0], (String)state[1]);
    }
}
