/*
 * Keeps a FirewallController call's arguments so AspectJ around advice can proceed into
 * getTrafficSteeringProfiles_aroundBody128 with them.
 */
package com.vmware.vshield.firewall.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallController$AjcClosure129 extends AroundClosure
{

    public FirewallController$AjcClosure129(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object closureState[] = state;
        // Only two slots are used: the controller and the JoinPoint.
        return FirewallController.getTrafficSteeringProfiles_aroundBody128((FirewallController)closureState[0], (JoinPoint)closureState[1]);
    }
}
