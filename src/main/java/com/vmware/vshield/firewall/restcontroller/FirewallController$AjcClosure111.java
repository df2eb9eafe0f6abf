/*
 * Keeps a FirewallController call's arguments so AspectJ around advice can proceed into
 * addFirewallConfigTrafficSteeringSection_aroundBody110 with them.
 */
package com.vmware.vshield.firewall.restcontroller;

import com.vmware.vshield.firewall.dto.FirewallSectionRESTDto;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallController$AjcClosure111 extends AroundClosure
{

    /**
     * The array passed here becomes the inherited state that run reads later.
     */
    public FirewallController$AjcClosure111(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object closureState[] = state;
        // The section DTO and servlet request sit in slots 2 and 3, between the leading String and
        // three trailing Strings, with the JoinPoint last.
        return FirewallController.addFirewallConfigTrafficSteeringSection_aroundBody110((FirewallController)closureState[0], (String)closureState[1], (FirewallSectionRESTDto)closureState[2], (HttpServletRequest)closureState[3], (String)closureState[4], (String)closureState[5], (String)closureState[6], (JoinPoint)closureState[7]);
    }
}
