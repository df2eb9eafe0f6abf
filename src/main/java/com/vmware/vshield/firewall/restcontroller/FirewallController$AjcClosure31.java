/*
 * Keeps a FirewallController call's arguments so AspectJ around advice can proceed into
 * getRule_aroundBody30 with them.
 */
package com.vmware.vshield.firewall.restcontroller;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallController$AjcClosure31 extends AroundClosure
{

    public FirewallController$AjcClosure31(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object closureState[] = state;
        // Slot order is controller, Long, servlet request, String, JoinPoint; a mismatch throws
        // ClassCastException.
        return FirewallController.getRule_aroundBody30((FirewallController)closureState[0], (Long)closureState[1], (HttpServletRequest)closureState[2], (String)closureState[3], (JoinPoint)closureState[4]);
    }
}
