/*
 * Proceeds into the body of getVirtualMachineByIdAsBDOI for around advice, with the facade from
 * args[0] of run and its String argument from state slot 1.
 */
package com.vmware.vshield.vsm.inventory.facade.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryFacadeImpl$AjcClosure37 extends AroundClosure
{

    public Object run(Object args[])
    {
        Object state[] = super.state;
        return InventoryFacadeImpl.getVirtualMachineByIdAsBDOI_aroundBody36((InventoryFacadeImpl)args[0], (String)state[1]);
    }

    public InventoryFacadeImpl$AjcClosure37(Object args[])
    {
        super(args);
    }
}
