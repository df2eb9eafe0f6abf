/*
 * Proceeds into the body of getVMFoldersForDatacenter for around advice, with args[0] of run cast
 * to the facade and state slot 1 cast to the String argument.
 */
package com.vmware.vshield.vsm.inventory.facade.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryFacadeImpl$AjcClosure47 extends AroundClosure
{

    public Object run(Object args[])
    {
        Object state[] = super.state;
        return InventoryFacadeImpl.getVMFoldersForDatacenter_aroundBody46((InventoryFacadeImpl)args[0], (String)state[1]);
    }

    public InventoryFacadeImpl$AjcClosure47(Object args[])
    {
        super(args);
    }
}
