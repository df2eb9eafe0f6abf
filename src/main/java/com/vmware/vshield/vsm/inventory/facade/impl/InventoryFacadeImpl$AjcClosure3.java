/*
 * Lets around advice on getClusters run the real method body; only the facade cast from args[0] of
 * run is passed on.
 */
package com.vmware.vshield.vsm.inventory.facade.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryFacadeImpl$AjcClosure3 extends AroundClosure
{

    public Object run(Object args[])
    {
        Object state[] = super.state;
        return InventoryFacadeImpl.getClusters_aroundBody2((InventoryFacadeImpl)args[0]);
    }

    public InventoryFacadeImpl$AjcClosure3(Object args[])
    {
        super(args);
    }
}
