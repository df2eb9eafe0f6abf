/*
 * Runs the body of isSystemResource for around advice, returning its result as an Object, with the
 * facade from args[0] and the String argument from state slot 1.
 */
package com.vmware.vshield.vsm.inventory.facade.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryFacadeImpl$AjcClosure41 extends AroundClosure
{

    public Object run(Object args[])
    {
        Object state[] = super.state;
        return InventoryFacadeImpl.isSystemResource_aroundBody40((InventoryFacadeImpl)args[0], (String)state[1]);
    }

    public InventoryFacadeImpl$AjcClosure41(Object args[])
    {
        super(args);
    }
}
