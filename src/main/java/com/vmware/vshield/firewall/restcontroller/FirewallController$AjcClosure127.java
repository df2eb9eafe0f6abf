/*
 * Keeps a FirewallController call's arguments so AspectJ around advice can proceed into
 * deleteLayer3TrafficSteeringRule_aroundBody126 with them.
 */
package com.vmware.vshield.firewall.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallController$AjcClosure127 extends AroundClosure
{

    public FirewallController$AjcClosure127(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object closureState[] = state;
        // Slot order is controller, String, Long, three Strings, then the JoinPoint.
        return FirewallController.deleteLayer3TrafficSteeringRule_aroundBody126((FirewallController)closureState[0], (String)closureState[1], (Long)closureState[2], (String)closureState[3], (String)closureState[4], (String)closureState[5], (JoinPoint)closureState[6]);
    }
}
