/*
 * Keeps a FirewallController call's arguments so AspectJ around advice can proceed into
 * getFirewallStatusLayer3Section_aroundBody12 with them.
 */
package com.vmware.vshield.firewall.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallController$AjcClosure13 extends AroundClosure
{

    public FirewallController$AjcClosure13(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object closureState[] = state;
        // Reads the controller, three Strings and the JoinPoint from state, ignoring run's own
        // args.
        return FirewallController.getFirewallStatusLayer3Section_aroundBody12((FirewallController)closureState[0], (String)closureState[1], (String)closureState[2], (String)closureState[3], (JoinPoint)closureState[4]);
    }
}
