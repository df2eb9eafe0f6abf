/*
 * Keeps a FirewallController call's arguments so AspectJ around advice can proceed into
 * getSections_aroundBody20 with them.
 */
package com.vmware.vshield.firewall.restcontroller;

import com.vmware.vshield.firewall.model.Type;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FirewallController$AjcClosure21 extends AroundClosure
{

    public FirewallController$AjcClosure21(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object closureState[] = state;
        // The Type in slot 2 is cast directly, while the boxed flag in slot 3 goes through
        // Conversions.booleanValue to become a primitive boolean.
        return FirewallController.getSections_aroundBody20((FirewallController)closureState[0], (String)closureState[1], (Type)closureState[2], Conversions.booleanValue(closureState[3]), (JoinPoint)closureState[4]);
    }
}
