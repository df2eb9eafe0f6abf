/*
 * Stores the arguments for updateContextAndPublish_aroundBody10 so that around advice can proceed
 * into it by calling run.
 */
package com.vmware.vshield.firewall.facade.impl;

import com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallFacadeImpl$AjcClosure11 extends AroundClosure {
    public FirewallFacadeImpl$AjcClosure11(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // State must hold six slots in this order: facade, configuration DTO, two Strings,
        // Boolean, join point; null entries pass the casts unchanged.
        return FirewallFacadeImpl.updateContextAndPublish_aroundBody10((FirewallFacadeImpl) state[0], (FirewallConfigurationRESTDto) state[1], (String) state[2], (String) state[3], (Boolean) state[4], (JoinPoint) state[5]);
    }
}
