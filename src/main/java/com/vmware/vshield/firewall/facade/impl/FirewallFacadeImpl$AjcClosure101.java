/*
 * Holds the arguments for
 * FirewallFacadeImpl.saveFirewallConfigSkipL3RedirectSections_aroundBody100 so that around advice
 * can proceed into it through run.
 */
package com.vmware.vshield.firewall.facade.impl;

import com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallFacadeImpl$AjcClosure101 extends AroundClosure {
    public FirewallFacadeImpl$AjcClosure101(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The slots must be in this order: facade, configuration DTO, two Strings, Boolean, join
        // point; a value of the wrong type throws ClassCastException here.
        return FirewallFacadeImpl.saveFirewallConfigSkipL3RedirectSections_aroundBody100((FirewallFacadeImpl) state[0], (FirewallConfigurationRESTDto) state[1], (String) state[2], (String) state[3], (Boolean) state[4], (JoinPoint) state[5]);
    }
}
