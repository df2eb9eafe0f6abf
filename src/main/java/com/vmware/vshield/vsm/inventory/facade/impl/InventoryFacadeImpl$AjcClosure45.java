/*
 * Resumes getVnicIdFromVnicUuid for around advice, passing the facade found at args[0] of run and
 * the String argument stored in state slot 1.
 */
package com.vmware.vshield.vsm.inventory.facade.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryFacadeImpl$AjcClosure45 extends AroundClosure
{

    public Object run(Object args[])
    {
        Object state[] = super.state;
        return InventoryFacadeImpl.getVnicIdFromVnicUuid_aroundBody44((InventoryFacadeImpl)args[0], (String)state[1]);
    }

    public InventoryFacadeImpl$AjcClosure45(Object args[])
    {
        super(args);
    }
}
