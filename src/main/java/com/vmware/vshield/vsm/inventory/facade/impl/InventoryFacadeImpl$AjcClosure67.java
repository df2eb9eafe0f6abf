/*
 * Lets around advice run the body of getAvailableNetworksAsBDOI, with the facade from args[0] of
 * run and six further arguments read from state slots 1 to 6.
 */
package com.vmware.vshield.vsm.inventory.facade.impl;

import com.vmware.vshield.vsm.dto.PagingInfo;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InventoryFacadeImpl$AjcClosure67 extends AroundClosure
{

    public Object run(Object args[])
    {
        Object state[] = super.state;
        // Slots 2 and 3 hold boxed values that Conversions.booleanValue turns into primitive
        // booleans. The other slots are cast directly, and a slot holding the wrong type fails at
        // its cast with ClassCastException.
        return InventoryFacadeImpl.getAvailableNetworksAsBDOI_aroundBody66((InventoryFacadeImpl)args[0], (Collection)state[1], Conversions.booleanValue(state[2]), Conversions.booleanValue(state[3]), (Collection)state[4], (PagingInfo)state[5], (String)state[6]);
    }

    public InventoryFacadeImpl$AjcClosure67(Object args[])
    {
        super(args);
    }
}
