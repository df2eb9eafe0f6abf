/*
 * Lets around advice reach the body of getVirtualAppsAsBDOI; args[0] of run gives the facade, and
 * state slot 1 gives the String argument, cast before the call.
 */
package com.vmware.vshield.vsm.inventory.facade.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryFacadeImpl$AjcClosure39 extends AroundClosure
{

    public Object run(Object args[])
    {
        Object state[] = super.state;
        return InventoryFacadeImpl.getVirtualAppsAsBDOI_aroundBody38((InventoryFacadeImpl)args[0], (String)state[1]);
    }

    public InventoryFacadeImpl$AjcClosure39(Object args[])
    {
        super(args);
    }
}
