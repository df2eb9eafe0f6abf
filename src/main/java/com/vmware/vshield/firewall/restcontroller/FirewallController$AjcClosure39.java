/*
 * Keeps a FirewallController call's arguments so AspectJ around advice can proceed into
 * addLayer2Rule_aroundBody38 with them.
 */
package com.vmware.vshield.firewall.restcontroller;

import com.vmware.vshield.firewall.dto.FirewallRuleDto;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallController$AjcClosure39 extends AroundClosure
{

    public FirewallController$AjcClosure39(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object closureState[] = state;
        // Ten slots: controller, four Strings, a Long, the rule DTO, the servlet request, a String
        // and the JoinPoint, in that order.
        return FirewallController.addLayer2Rule_aroundBody38((FirewallController)closureState[0], (String)closureState[1], (String)closureState[2], (String)closureState[3], (String)closureState[4], (Long)closureState[5], (FirewallRuleDto)closureState[6], (HttpServletRequest)closureState[7], (String)closureState[8], (JoinPoint)closureState[9]);
    }
}
