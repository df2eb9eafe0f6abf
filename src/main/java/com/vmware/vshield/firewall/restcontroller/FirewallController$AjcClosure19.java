/*
 * Keeps a FirewallController call's arguments so AspectJ around advice can proceed into
 * getFirewallSection_aroundBody18 with them.
 */
package com.vmware.vshield.firewall.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallController$AjcClosure19 extends AroundClosure
{

    public FirewallController$AjcClosure19(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object closureState[] = state;
        // Three slots: controller, String, JoinPoint.
        return FirewallController.getFirewallSection_aroundBody18((FirewallController)closureState[0], (String)closureState[1], (JoinPoint)closureState[2]);
    }
}
