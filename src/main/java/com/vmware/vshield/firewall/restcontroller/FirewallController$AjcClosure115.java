/*
 * Keeps a FirewallController call's arguments so AspectJ around advice can proceed into
 * updateFirewallConfigLayer3TrafficSteeringSection_aroundBody114 with them.
 */
package com.vmware.vshield.firewall.restcontroller;

import com.vmware.vshield.firewall.dto.FirewallSectionRESTDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallController$AjcClosure115 extends AroundClosure
{

    public FirewallController$AjcClosure115(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object closureState[] = state;
        // The section DTO sits in slot 4, after three Strings and before the last String; the
        // JoinPoint ends the array at slot 6.
        return FirewallController.updateFirewallConfigLayer3TrafficSteeringSection_aroundBody114((FirewallController)closureState[0], (String)closureState[1], (String)closureState[2], (String)closureState[3], (FirewallSectionRESTDto)closureState[4], (String)closureState[5], (JoinPoint)closureState[6]);
    }
}
