/*
 * Keeps a FirewallController call's arguments so AspectJ around advice can proceed into
 * getFirewallConfigLayer3TrafficSteeringSectionByName_aroundBody112 with them.
 */
package com.vmware.vshield.firewall.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallController$AjcClosure113 extends AroundClosure
{

    public FirewallController$AjcClosure113(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object closureState[] = state;
        // Slots hold the controller, two Strings and the JoinPoint, in that order.
        return FirewallController.getFirewallConfigLayer3TrafficSteeringSectionByName_aroundBody112((FirewallController)closureState[0], (String)closureState[1], (String)closureState[2], (JoinPoint)closureState[3]);
    }
}
