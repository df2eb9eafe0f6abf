/*
 * Keeps a FirewallController call's arguments so AspectJ around advice can proceed into
 * getStatusLayer3RedirectSections_aroundBody130 with them.
 */
package com.vmware.vshield.firewall.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallController$AjcClosure131 extends AroundClosure
{

    public FirewallController$AjcClosure131(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object closureState[] = state;
        // Three slots: controller, one String, JoinPoint.
        return FirewallController.getStatusLayer3RedirectSections_aroundBody130((FirewallController)closureState[0], (String)closureState[1], (JoinPoint)closureState[2]);
    }
}
