/*
 * Runs the body of getClusterByIdAsBDOI for around advice, with the facade taken from args[0] and
 * the String argument taken from state slot 1.
 */
package com.vmware.vshield.vsm.inventory.facade.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryFacadeImpl$AjcClosure23 extends AroundClosure
{

    public Object run(Object args[])
    {
        Object state[] = super.state;
        return InventoryFacadeImpl.getClusterByIdAsBDOI_aroundBody22((InventoryFacadeImpl)args[0], (String)state[1]);
    }

    public InventoryFacadeImpl$AjcClosure23(Object args[])
    {
        super(args);
    }
}
