/*
 * Resumes getAllChildrenAsBDOI for around advice, with the facade from args[0] and the two String
 * arguments read from state slots 1 and 2, in that order.
 */
package com.vmware.vshield.vsm.inventory.facade.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryFacadeImpl$AjcClosure13 extends AroundClosure
{

    public Object run(Object args[])
    {
        Object state[] = super.state;
        return InventoryFacadeImpl.getAllChildrenAsBDOI_aroundBody12((InventoryFacadeImpl)args[0], (String)state[1], (String)state[2]);
    }

    public InventoryFacadeImpl$AjcClosure13(Object args[])
    {
        super(args);
    }
}
