/*
 * Runs the body of getResourcePools for around advice; the only value it needs is the facade cast
 * from args[0] of run.
 */
package com.vmware.vshield.vsm.inventory.facade.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryFacadeImpl$AjcClosure5 extends AroundClosure
{

    public Object run(Object args[])
    {
        Object state[] = super.state;
        return InventoryFacadeImpl.getResourcePools_aroundBody4((InventoryFacadeImpl)args[0]);
    }

    public InventoryFacadeImpl$AjcClosure5(Object args[])
    {
        super(args);
    }
}
