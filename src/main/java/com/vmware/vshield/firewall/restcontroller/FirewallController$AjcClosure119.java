/*
 * Keeps a FirewallController call's arguments so AspectJ around advice can proceed into
 * deleteLayer3TrafficSteeringSection_aroundBody118 with them.
 */
package com.vmware.vshield.firewall.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallController$AjcClosure119 extends AroundClosure
{

    public FirewallController$AjcClosure119(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object closureState[] = state;
        // Passes the controller, three Strings and the JoinPoint from state.
        FirewallController.deleteLayer3TrafficSteeringSection_aroundBody118((FirewallController)closureState[0], (String)closureState[1], (String)closureState[2], (String)closureState[3], (JoinPoint)closureState[4]);
        // The body method has no result, so run returns null.
        return null;
    }
}
