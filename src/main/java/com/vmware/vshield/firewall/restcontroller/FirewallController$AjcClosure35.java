/*
 * Keeps a FirewallController call's arguments so AspectJ around advice can proceed into
 * resetRuleStats_aroundBody34 with them.
 */
package com.vmware.vshield.firewall.restcontroller;

import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallController$AjcClosure35 extends AroundClosure
{

    public FirewallController$AjcClosure35(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object closureState[] = state;
        // Slot 1 carries the servlet response, passed on as is.
        FirewallController.resetRuleStats_aroundBody34((FirewallController)closureState[0], (HttpServletResponse)closureState[1], (JoinPoint)closureState[2]);
        // The body method has no result, so null is returned.
        return null;
    }
}
