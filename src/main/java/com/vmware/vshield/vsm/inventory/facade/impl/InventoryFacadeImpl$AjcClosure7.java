/*
 * Continues into getAsBDOI for around advice, passing the facade from args[0] of run and the
 * String argument read from state slot 1.
 */
package com.vmware.vshield.vsm.inventory.facade.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryFacadeImpl$AjcClosure7 extends AroundClosure
{

    public Object run(Object args[])
    {
        Object state[] = super.state;
        return InventoryFacadeImpl.getAsBDOI_aroundBody6((InventoryFacadeImpl)args[0], (String)state[1]);
    }

    public InventoryFacadeImpl$AjcClosure7(Object args[])
    {
        super(args);
    }
}
