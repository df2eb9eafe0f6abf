/*
 * Lets around advice proceed into publish_aroundBody26, using the facade from run's arguments and
 * a FirewallRule, two Strings, a Long and a raw Set from state.
 */
package com.vmware.vshield.firewall.facade.impl;

import com.vmware.vshield.firewall.model.FirewallRule;

import java.util.Set;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallFacadeImpl$AjcClosure27 extends AroundClosure {
    public FirewallFacadeImpl$AjcClosure27(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        FirewallFacadeImpl.publish_aroundBody26((FirewallFacadeImpl) args[0], (FirewallRule) state[1], (String) state[2], (String) state[3], (Long) state[4], (Set) state[5]);
        // Run hands null back to the advice whatever the body does, though an exception from the
        // body still propagates.
        return null;
    }
}
