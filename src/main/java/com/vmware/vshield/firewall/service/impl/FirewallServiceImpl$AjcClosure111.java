/*
 * Lets AspectJ around advice proceed into
 * FirewallServiceImpl.getFirewallRuleByNetxRuleId_aroundBody110 with one Long.
 */
package com.vmware.vshield.firewall.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServiceImpl$AjcClosure111 extends AroundClosure {
    public FirewallServiceImpl$AjcClosure111 (Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The Long from state index 1 is passed as a boxed value, so it may be null.
        return FirewallServiceImpl.getFirewallRuleByNetxRuleId_aroundBody110((FirewallServiceImpl) args[0], (Long) state[1]);
    }
}
