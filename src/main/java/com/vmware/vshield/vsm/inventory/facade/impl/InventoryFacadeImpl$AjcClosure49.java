/*
 * Lets around advice run the body of getDatastoresForResourcePool, passing the facade from args[0]
 * of run and the String argument from state slot 1.
 */
package com.vmware.vshield.vsm.inventory.facade.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryFacadeImpl$AjcClosure49 extends AroundClosure
{

    public Object run(Object args[])
    {
        Object state[] = super.state;
        return InventoryFacadeImpl.getDatastoresForResourcePool_aroundBody48((InventoryFacadeImpl)args[0], (String)state[1]);
    }

    public InventoryFacadeImpl$AjcClosure49(Object args[])
    {
        super(args);
    }
}
