/*
 * Around-advice closure that resumes updateRule_aroundBody58 with a FirewallRule, a Long, two
 * Strings and a Type.
 */
package com.vmware.vshield.firewall.service.impl;

import com.vmware.vshield.firewall.model.FirewallRule;
import com.vmware.vshield.firewall.model.Type;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServiceImpl$AjcClosure59 extends AroundClosure {

    public FirewallServiceImpl$AjcClosure59(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Five parameters come from state slots 1 to 5 in order, while the service instance comes
        // from the run arguments.
        return FirewallServiceImpl.updateRule_aroundBody58((FirewallServiceImpl) args[0],
                (FirewallRule) state[1],
                (Long) state[2],
                (String) state[3],
                (String) state[4],
                (Type) state[5]);
    }
}
