/*
 * Runs the body of getSupportedTeamingPolicies for around advice, with args[0] of run cast to the
 * facade and state slot 1 cast to the String argument.
 */
package com.vmware.vshield.vsm.inventory.facade.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryFacadeImpl$AjcClosure59 extends AroundClosure
{

    public Object run(Object args[])
    {
        Object state[] = super.state;
        return InventoryFacadeImpl.getSupportedTeamingPolicies_aroundBody58((InventoryFacadeImpl)args[0], (String)state[1]);
    }

    public InventoryFacadeImpl$AjcClosure59(Object args[])
    {
        super(args);
    }
}
