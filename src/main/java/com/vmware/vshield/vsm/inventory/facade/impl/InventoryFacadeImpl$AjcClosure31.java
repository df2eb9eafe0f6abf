/*
 * Runs the body of getDvpgsForVdsAsBDOI for around advice, passing the facade from args[0] of run
 * and the String argument held in state slot 1.
 */
package com.vmware.vshield.vsm.inventory.facade.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryFacadeImpl$AjcClosure31 extends AroundClosure
{

    public Object run(Object args[])
    {
        Object state[] = super.state;
        return InventoryFacadeImpl.getDvpgsForVdsAsBDOI_aroundBody30((InventoryFacadeImpl)args[0], (String)state[1]);
    }

    public InventoryFacadeImpl$AjcClosure31(Object args[])
    {
        super(args);
    }
}
