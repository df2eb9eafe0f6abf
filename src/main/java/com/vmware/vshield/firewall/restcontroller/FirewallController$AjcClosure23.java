/*
 * Keeps a FirewallController call's arguments so AspectJ around advice can proceed into
 * getFirewallConfigLayer3Section_aroundBody22 with them.
 */
package com.vmware.vshield.firewall.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallController$AjcClosure23 extends AroundClosure
{

    public FirewallController$AjcClosure23(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object closureState[] = state;
        // Slots hold the controller, two Strings and the JoinPoint.
        return FirewallController.getFirewallConfigLayer3Section_aroundBody22((FirewallController)closureState[0], (String)closureState[1], (String)closureState[2], (JoinPoint)closureState[3]);
    }
}
