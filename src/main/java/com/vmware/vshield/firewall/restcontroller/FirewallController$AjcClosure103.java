/*
 * Keeps a FirewallController call's arguments so AspectJ around advice can proceed into
 * getFilterSetting_aroundBody102 with them.
 */
package com.vmware.vshield.firewall.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallController$AjcClosure103 extends AroundClosure
{

    public FirewallController$AjcClosure103(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object closureState[] = state;
        // Three slots are read: the controller, a String, then the JoinPoint.
        return FirewallController.getFilterSetting_aroundBody102((FirewallController)closureState[0], (String)closureState[1], (JoinPoint)closureState[2]);
    }
}
