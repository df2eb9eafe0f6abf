/*
 * Lets around advice run the body of getAllVnics, passing the facade cast from args[0] of run and
 * the String argument held in state slot 1.
 */
package com.vmware.vshield.vsm.inventory.facade.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryFacadeImpl$AjcClosure57 extends AroundClosure
{

    public Object run(Object args[])
    {
        Object state[] = super.state;
        return InventoryFacadeImpl.getAllVnics_aroundBody56((InventoryFacadeImpl)args[0], (String)state[1]);
    }

    public InventoryFacadeImpl$AjcClosure57(Object args[])
    {
        super(args);
    }
}
