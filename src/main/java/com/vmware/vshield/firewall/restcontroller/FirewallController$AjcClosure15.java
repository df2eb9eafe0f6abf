/*
 * Keeps a FirewallController call's arguments so AspectJ around advice can proceed into
 * getFirewallStatusSection_aroundBody14 with them.
 */
package com.vmware.vshield.firewall.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallController$AjcClosure15 extends AroundClosure
{

    public FirewallController$AjcClosure15(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object closureState[] = state;
        // Slots hold the controller, two Strings and the JoinPoint.
        return FirewallController.getFirewallStatusSection_aroundBody14((FirewallController)closureState[0], (String)closureState[1], (String)closureState[2], (JoinPoint)closureState[3]);
    }
}
