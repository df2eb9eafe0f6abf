/*
 * Keeps a FirewallController call's arguments so AspectJ around advice can proceed into
 * forcesync_aroundBody106 with them.
 */
package com.vmware.vshield.firewall.restcontroller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallController$AjcClosure107 extends AroundClosure
{

    public FirewallController$AjcClosure107(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object closureState[] = state;
        // The servlet request and response in slots 2 and 3 are passed through as they are, after
        // the controller and String.
        FirewallController.forcesync_aroundBody106((FirewallController)closureState[0], (String)closureState[1], (HttpServletRequest)closureState[2], (HttpServletResponse)closureState[3], (JoinPoint)closureState[4]);
        // The body method returns nothing, so null is returned to meet run's Object return type.
        return null;
    }
}
