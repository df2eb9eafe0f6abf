/*
 * Keeps a FirewallController call's arguments so AspectJ around advice can proceed into
 * getFirewallConfig_aroundBody2 with them.
 */
package com.vmware.vshield.firewall.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallController$AjcClosure3 extends AroundClosure
{

    public FirewallController$AjcClosure3(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object closureState[] = state;
        // Three slots: controller, String, JoinPoint.
        return FirewallController.getFirewallConfig_aroundBody2((FirewallController)closureState[0], (String)closureState[1], (JoinPoint)closureState[2]);
    }
}
