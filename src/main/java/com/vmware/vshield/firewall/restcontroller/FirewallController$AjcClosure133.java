/*
 * Keeps a FirewallController call's arguments so AspectJ around advice can proceed into
 * getFirewallStatusLayer3RedirectSection_aroundBody132 with them.
 */
package com.vmware.vshield.firewall.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallController$AjcClosure133 extends AroundClosure
{

    public FirewallController$AjcClosure133(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object closureState[] = state;
        // Reads the controller, three Strings and the JoinPoint from state.
        return FirewallController.getFirewallStatusLayer3RedirectSection_aroundBody132((FirewallController)closureState[0], (String)closureState[1], (String)closureState[2], (String)closureState[3], (JoinPoint)closureState[4]);
    }
}
