/*
 * Proceeds from AspectJ around advice into FirewallServiceImpl.getL7RuleCount_aroundBody108, which
 * takes no arguments.
 */
package com.vmware.vshield.firewall.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServiceImpl$AjcClosure109 extends AroundClosure {
    public FirewallServiceImpl$AjcClosure109 (Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The body is called on the instance in args[0], and its result is returned directly.
        return FirewallServiceImpl.getL7RuleCount_aroundBody108((FirewallServiceImpl) args[0]);
    }
}
