/*
 * Runs the body of getAllAsBDOI for around advice: the facade comes from args[0] of run, and its
 * single String argument from state slot 1.
 */
package com.vmware.vshield.vsm.inventory.facade.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryFacadeImpl$AjcClosure11 extends AroundClosure
{

    public Object run(Object args[])
    {
        Object state[] = super.state;
        return InventoryFacadeImpl.getAllAsBDOI_aroundBody10((InventoryFacadeImpl)args[0], (String)state[1]);
    }

    public InventoryFacadeImpl$AjcClosure11(Object args[])
    {
        super(args);
    }
}
