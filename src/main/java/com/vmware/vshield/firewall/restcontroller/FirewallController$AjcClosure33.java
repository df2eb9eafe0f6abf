/*
 * Keeps a FirewallController call's arguments so AspectJ around advice can proceed into
 * getFirewallRuleStats_aroundBody32 with them.
 */
package com.vmware.vshield.firewall.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallController$AjcClosure33 extends AroundClosure
{

    public FirewallController$AjcClosure33(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object closureState[] = state;
        // Three slots: controller, a boxed Long, JoinPoint.
        return FirewallController.getFirewallRuleStats_aroundBody32((FirewallController)closureState[0], (Long)closureState[1], (JoinPoint)closureState[2]);
    }
}
