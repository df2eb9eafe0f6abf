/*
 * Runs FirewallServiceImpl.cleanupRuleIds_aroundBody120 when AspectJ around advice proceeds, with
 * no arguments.
 */
package com.vmware.vshield.firewall.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServiceImpl$AjcClosure121 extends AroundClosure {
    public FirewallServiceImpl$AjcClosure121 (Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        FirewallServiceImpl.cleanupRuleIds_aroundBody120((FirewallServiceImpl) args[0]);
        // Returns null because the void body has no value to hand back.
        return null;
    }
}
