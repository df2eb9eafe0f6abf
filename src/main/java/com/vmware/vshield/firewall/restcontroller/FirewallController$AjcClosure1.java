/*
 * Keeps a FirewallController call's arguments so AspectJ around advice can proceed into
 * getFilteredFirewallConfig_aroundBody0 with them.
 */
package com.vmware.vshield.firewall.restcontroller;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallController$AjcClosure1 extends AroundClosure
{

    public FirewallController$AjcClosure1(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object closureState[] = state;
        // The args parameter is not read; the values come from state in the order controller,
        // String, Map, JoinPoint.
        return FirewallController.getFilteredFirewallConfig_aroundBody0((FirewallController)closureState[0], (String)closureState[1], (Map)closureState[2], (JoinPoint)closureState[3]);
    }
}
