/*
 * Keeps a FirewallController call's arguments so AspectJ around advice can proceed into
 * addLayer3TrafficSteeringRule_aroundBody120 with them.
 */
package com.vmware.vshield.firewall.restcontroller;

import com.vmware.vshield.firewall.dto.FirewallRuleDto;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallController$AjcClosure121 extends AroundClosure
{

    public FirewallController$AjcClosure121(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object closureState[] = state;
        // Slot 4 is a boxed Long, passed on as is, so null stays null; the rule DTO and servlet
        // request follow in slots 6 and 7.
        return FirewallController.addLayer3TrafficSteeringRule_aroundBody120((FirewallController)closureState[0], (String)closureState[1], (String)closureState[2], (String)closureState[3], (Long)closureState[4], (String)closureState[5], (FirewallRuleDto)closureState[6], (HttpServletRequest)closureState[7], (String)closureState[8], (JoinPoint)closureState[9]);
    }
}
