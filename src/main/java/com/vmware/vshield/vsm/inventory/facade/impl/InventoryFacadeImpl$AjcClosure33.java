/*
 * Continues into getVdsForDcAsBDOI for around advice, with the facade cast from args[0] and the
 * String argument read from state slot 1.
 */
package com.vmware.vshield.vsm.inventory.facade.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryFacadeImpl$AjcClosure33 extends AroundClosure
{

    public Object run(Object args[])
    {
        Object state[] = super.state;
        return InventoryFacadeImpl.getVdsForDcAsBDOI_aroundBody32((InventoryFacadeImpl)args[0], (String)state[1]);
    }

    public InventoryFacadeImpl$AjcClosure33(Object args[])
    {
        super(args);
    }
}
