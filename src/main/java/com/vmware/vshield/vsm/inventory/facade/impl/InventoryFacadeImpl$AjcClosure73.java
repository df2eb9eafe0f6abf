/*
 * Proceeds into the body of getHostPNics for around advice, passing the facade from args[0] of run
 * and the String argument stored in state slot 1.
 */
package com.vmware.vshield.vsm.inventory.facade.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryFacadeImpl$AjcClosure73 extends AroundClosure
{

    public Object run(Object args[])
    {
        Object state[] = super.state;
        return InventoryFacadeImpl.getHostPNics_aroundBody72((InventoryFacadeImpl)args[0], (String)state[1]);
    }

    public InventoryFacadeImpl$AjcClosure73(Object args[])
    {
        super(args);
    }
}
