/*
 * Lets around advice proceed into getFirewallConfiguration_aroundBody34, the variant taking a
 * FirewallFilterObject, replaying every value from state.
 */
package com.vmware.vshield.firewall.facade.impl;

import com.vmware.vshield.firewall.dto.FirewallFilterObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallFacadeImpl$AjcClosure35 extends AroundClosure {
    public FirewallFacadeImpl$AjcClosure35(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The slots run facade, String, filter, String, join point, and the array given to run is
        // not read.
        return FirewallFacadeImpl.getFirewallConfiguration_aroundBody34((FirewallFacadeImpl) state[0], (String) state[1], (FirewallFilterObject) state[2], (String) state[3], (JoinPoint) state[4]);
    }
}
