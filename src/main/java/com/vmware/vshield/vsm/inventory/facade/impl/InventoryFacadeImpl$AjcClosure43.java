/*
 * Continues into getVirtualMachinesAsBDOI for around advice; the facade is cast from args[0] of
 * run, and the String argument from state slot 1.
 */
package com.vmware.vshield.vsm.inventory.facade.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryFacadeImpl$AjcClosure43 extends AroundClosure
{

    public Object run(Object args[])
    {
        Object state[] = super.state;
        return InventoryFacadeImpl.getVirtualMachinesAsBDOI_aroundBody42((InventoryFacadeImpl)args[0], (String)state[1]);
    }

    public InventoryFacadeImpl$AjcClosure43(Object args[])
    {
        super(args);
    }
}
