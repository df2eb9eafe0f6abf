/*
 * Lets around advice continue into getClustersAsBDOI, passing the facade from args[0] of run and
 * the String argument kept in state slot 1.
 */
package com.vmware.vshield.vsm.inventory.facade.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryFacadeImpl$AjcClosure21 extends AroundClosure
{

    public Object run(Object args[])
    {
        Object state[] = super.state;
        return InventoryFacadeImpl.getClustersAsBDOI_aroundBody20((InventoryFacadeImpl)args[0], (String)state[1]);
    }

    public InventoryFacadeImpl$AjcClosure21(Object args[])
    {
        super(args);
    }
}
