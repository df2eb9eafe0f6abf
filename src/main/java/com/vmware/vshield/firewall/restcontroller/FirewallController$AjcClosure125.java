/*
 * Keeps a FirewallController call's arguments so AspectJ around advice can proceed into
 * getFirewallRuleLayer3TrafficSteering_aroundBody124 with them.
 */
package com.vmware.vshield.firewall.restcontroller;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallController$AjcClosure125 extends AroundClosure
{

    public FirewallController$AjcClosure125(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object closureState[] = state;
        // Slot 1 is the boxed Long and slot 2 the servlet request, followed by two Strings and the
        // JoinPoint.
        return FirewallController.getFirewallRuleLayer3TrafficSteering_aroundBody124((FirewallController)closureState[0], (Long)closureState[1], (HttpServletRequest)closureState[2], (String)closureState[3], (String)closureState[4], (JoinPoint)closureState[5]);
    }
}
