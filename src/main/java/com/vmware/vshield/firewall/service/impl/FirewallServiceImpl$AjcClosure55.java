/*
 * Around-advice closure that resumes addRuleToSi_aroundBody54 with a FirewallRule and a Boolean.
 */
package com.vmware.vshield.firewall.service.impl;

import com.vmware.vshield.firewall.model.FirewallRule;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServiceImpl$AjcClosure55 extends AroundClosure {

    public FirewallServiceImpl$AjcClosure55(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The Boolean in slot 2 is cast rather than unboxed, so a null value reaches the body as
        // null.
        return FirewallServiceImpl.addRuleToSi_aroundBody54((FirewallServiceImpl) args[0],
                (FirewallRule) state[1],
                (Boolean) state[2]);
    }
}
