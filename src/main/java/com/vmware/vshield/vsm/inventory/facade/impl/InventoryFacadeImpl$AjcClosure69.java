/*
 * Runs the body of getVirtualMachinesByHost for around advice, with the facade cast from args[0]
 * of run.
 */
package com.vmware.vshield.vsm.inventory.facade.impl;

import com.vmware.vshield.vsm.dto.PagingInfo;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryFacadeImpl$AjcClosure69 extends AroundClosure
{

    public Object run(Object args[])
    {
        Object state[] = super.state;
        // State slots 1 to 4 supply, in order, a String, a PagingInfo, a raw List and a String,
        // matching the method's parameter order.
        return InventoryFacadeImpl.getVirtualMachinesByHost_aroundBody68((InventoryFacadeImpl)args[0], (String)state[1], (PagingInfo)state[2], (List)state[3], (String)state[4]);
    }

    public InventoryFacadeImpl$AjcClosure69(Object args[])
    {
        super(args);
    }
}
