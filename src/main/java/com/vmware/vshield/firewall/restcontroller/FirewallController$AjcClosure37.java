/*
 * Keeps a FirewallController call's arguments so AspectJ around advice can proceed into
 * getFirewallRuleLayer2_aroundBody36 with them.
 */
package com.vmware.vshield.firewall.restcontroller;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallController$AjcClosure37 extends AroundClosure
{

    public FirewallController$AjcClosure37(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object closureState[] = state;
        // Slot 1 is the boxed Long, slot 2 the servlet request, then two Strings and the
        // JoinPoint.
        return FirewallController.getFirewallRuleLayer2_aroundBody36((FirewallController)closureState[0], (Long)closureState[1], (HttpServletRequest)closureState[2], (String)closureState[3], (String)closureState[4], (JoinPoint)closureState[5]);
    }
}
