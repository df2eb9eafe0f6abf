/*
 * Around-advice closure that resumes saveConfiguration_aroundBody18 with a String, a Long, a
 * FirewallConfiguration and three boolean flags.
 */
package com.vmware.vshield.firewall.service.impl;

import com.vmware.vshield.firewall.model.FirewallConfiguration;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FirewallServiceImpl$AjcClosure19 extends AroundClosure {

    public FirewallServiceImpl$AjcClosure19(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The flags in state slots 4 to 6 are unboxed with Conversions.booleanValue, so their
        // order in the captured array must match the parameter order.
        return FirewallServiceImpl.saveConfiguration_aroundBody18((FirewallServiceImpl) args[0],
                (String) state[1],
                (Long) state[2],
                (FirewallConfiguration) state[3],
                Conversions.booleanValue(state[4]),
                Conversions.booleanValue(state[5]),
                Conversions.booleanValue(state[6]));
    }
}
