/*
 * Keeps a FirewallController call's arguments so AspectJ around advice can proceed into
 * bulkAddUpdateSections_aroundBody108 with them.
 */
package com.vmware.vshield.firewall.restcontroller;

import com.vmware.vshield.firewall.dto.FirewallSectionListDto;
import com.vmware.vshield.firewall.model.Type;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallController$AjcClosure109 extends AroundClosure
{

    public FirewallController$AjcClosure109(Object args[])
    {
        super(args);
    }

    /**
     * The args parameter is ignored; every value comes from the state array filled by the
     * constructor.
     */
    public Object run(Object args[])
    {
        Object closureState[] = state;
        // Ten slots: controller, two Strings, a Type, three Strings, the section list DTO, the
        // servlet request, the JoinPoint; a slot holding another type throws ClassCastException.
        return FirewallController.bulkAddUpdateSections_aroundBody108((FirewallController)closureState[0], (String)closureState[1], (String)closureState[2], (Type)closureState[3], (String)closureState[4], (String)closureState[5], (String)closureState[6], (FirewallSectionListDto)closureState[7], (HttpServletRequest)closureState[8], (JoinPoint)closureState[9]);
    }
}
