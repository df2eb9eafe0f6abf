/*
 * Keeps a FirewallController call's arguments so AspectJ around advice can proceed into
 * getFirewallStatusLayer2Section_aroundBody10 with them.
 */
package com.vmware.vshield.firewall.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallController$AjcClosure11 extends AroundClosure
{

    public FirewallController$AjcClosure11(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object closureState[] = state;
        // Reads the controller, three Strings and the JoinPoint from state; the args handed to run
        // play no part.
        return FirewallController.getFirewallStatusLayer2Section_aroundBody10((FirewallController)closureState[0], (String)closureState[1], (String)closureState[2], (String)closureState[3], (JoinPoint)closureState[4]);
    }
}
