/*
 * Resumes getDvpgsForClusters for around advice; the facade comes from args[0] of run, and the
 * argument from state slot 1 is cast to a raw Set.
 */
package com.vmware.vshield.vsm.inventory.facade.impl;

import java.util.Set;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryFacadeImpl$AjcClosure63 extends AroundClosure
{

    public Object run(Object args[])
    {
        Object state[] = super.state;
        return InventoryFacadeImpl.getDvpgsForClusters_aroundBody62((InventoryFacadeImpl)args[0], (Set)state[1]);
    }

    public InventoryFacadeImpl$AjcClosure63(Object args[])
    {
        super(args);
    }
}
