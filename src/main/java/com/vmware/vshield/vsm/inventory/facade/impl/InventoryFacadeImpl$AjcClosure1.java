/*
 * Lets around advice on getDatacenters run the real method body, with the target facade cast from
 * args[0]; the method takes no further arguments.
 */
package com.vmware.vshield.vsm.inventory.facade.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryFacadeImpl$AjcClosure1 extends AroundClosure
{

    public Object run(Object args[])
    {
        Object state[] = super.state;
        return InventoryFacadeImpl.getDatacenters_aroundBody0((InventoryFacadeImpl)args[0]);
    }

    public InventoryFacadeImpl$AjcClosure1(Object args[])
    {
        super(args);
    }
}
