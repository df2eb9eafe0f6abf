/*
 * Resumes getHostsForDatastore for around advice; the facade comes from args[0] of run, and the
 * two String arguments from state slots 1 and 2, in that order.
 */
package com.vmware.vshield.vsm.inventory.facade.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryFacadeImpl$AjcClosure53 extends AroundClosure
{

    public Object run(Object args[])
    {
        Object state[] = super.state;
        return InventoryFacadeImpl.getHostsForDatastore_aroundBody52((InventoryFacadeImpl)args[0], (String)state[1], (String)state[2]);
    }

    public InventoryFacadeImpl$AjcClosure53(Object args[])
    {
        super(args);
    }
}
