/*
 * Keeps a FirewallController call's arguments so AspectJ around advice can proceed into
 * setFilterSetting_aroundBody100 with them.
 */
package com.vmware.vshield.firewall.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FirewallController$AjcClosure101 extends AroundClosure
{

    public FirewallController$AjcClosure101(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object closureState[] = state;
        // Slot 2 holds the flag as a boxed object, so Conversions.booleanValue turns it into the
        // primitive boolean the body method takes.
        return FirewallController.setFilterSetting_aroundBody100((FirewallController)closureState[0], (String)closureState[1], Conversions.booleanValue(closureState[2]), (JoinPoint)closureState[3]);
    }
}
