/*
 * Proceeds into the body of getAllDatacentersAsBDOI for around advice; the call needs only the
 * facade passed to run as args[0], with nothing read from state.
 */
package com.vmware.vshield.vsm.inventory.facade.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryFacadeImpl$AjcClosure15 extends AroundClosure
{

    public Object run(Object args[])
    {
        Object state[] = super.state;
        return InventoryFacadeImpl.getAllDatacentersAsBDOI_aroundBody14((InventoryFacadeImpl)args[0]);
    }

    public InventoryFacadeImpl$AjcClosure15(Object args[])
    {
        super(args);
    }
}
