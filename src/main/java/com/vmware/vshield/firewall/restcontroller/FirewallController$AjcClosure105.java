/*
 * Keeps a FirewallController call's arguments so AspectJ around advice can proceed into
 * enableFirewall_aroundBody104 with them.
 */
package com.vmware.vshield.firewall.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallController$AjcClosure105 extends AroundClosure
{

    public FirewallController$AjcClosure105(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object closureState[] = state;
        // Slot 2 is cast to Boolean, not unboxed, so a null flag reaches the body method as null.
        return FirewallController.enableFirewall_aroundBody104((FirewallController)closureState[0], (String)closureState[1], (Boolean)closureState[2], (JoinPoint)closureState[3]);
    }
}
