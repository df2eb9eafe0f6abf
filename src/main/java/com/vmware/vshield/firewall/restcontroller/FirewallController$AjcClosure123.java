/*
 * Keeps a FirewallController call's arguments so AspectJ around advice can proceed into
 * updateLayer3TrafficSteeringRule_aroundBody122 with them.
 */
package com.vmware.vshield.firewall.restcontroller;

import com.vmware.vshield.firewall.dto.FirewallRuleDto;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallController$AjcClosure123 extends AroundClosure
{

    public FirewallController$AjcClosure123(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object closureState[] = state;
        // Here the rule DTO comes first in slot 1, ahead of three Strings, a Long, a String and
        // the servlet request.
        return FirewallController.updateLayer3TrafficSteeringRule_aroundBody122((FirewallController)closureState[0], (FirewallRuleDto)closureState[1], (String)closureState[2], (String)closureState[3], (String)closureState[4], (Long)closureState[5], (String)closureState[6], (HttpServletRequest)closureState[7], (JoinPoint)closureState[8]);
    }
}
