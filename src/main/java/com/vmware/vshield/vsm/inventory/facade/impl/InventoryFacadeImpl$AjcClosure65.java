/*
 * Proceeds into the paged getAllAsBDOI overload for around advice. The facade comes from args[0]
 * of run.
 */
package com.vmware.vshield.vsm.inventory.facade.impl;

import com.vmware.vshield.vsm.dto.PagingInfo;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryFacadeImpl$AjcClosure65 extends AroundClosure
{

    public Object run(Object args[])
    {
        Object state[] = super.state;
        // State slots 1 to 3 map, in order, to a String, a PagingInfo and a String, so the slot
        // order must match the method's parameter order.
        return InventoryFacadeImpl.getAllAsBDOI_aroundBody64((InventoryFacadeImpl)args[0], (String)state[1], (PagingInfo)state[2], (String)state[3]);
    }

    public InventoryFacadeImpl$AjcClosure65(Object args[])
    {
        super(args);
    }
}
