/*
 * Carries around advice into the body of getAllDistributedVirtualPortgroupsAsBDOI; apart from the
 * facade cast from args[0] of run, the call takes no arguments at all.
 */
package com.vmware.vshield.vsm.inventory.facade.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryFacadeImpl$AjcClosure17 extends AroundClosure
{

    public Object run(Object args[])
    {
        Object state[] = super.state;
        return InventoryFacadeImpl.getAllDistributedVirtualPortgroupsAsBDOI_aroundBody16((InventoryFacadeImpl)args[0]);
    }

    public InventoryFacadeImpl$AjcClosure17(Object args[])
    {
        super(args);
    }
}
