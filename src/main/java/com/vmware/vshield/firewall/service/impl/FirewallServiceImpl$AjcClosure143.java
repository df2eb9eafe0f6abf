/*
 * Proceeds from AspectJ around advice into
 * FirewallServiceImpl.getUniversalRulesCount_aroundBody142, which takes no arguments.
 */
package com.vmware.vshield.firewall.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServiceImpl$AjcClosure143 extends AroundClosure {
    public FirewallServiceImpl$AjcClosure143 (Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The body runs on the instance in args[0], and its result is returned unchanged.
        return FirewallServiceImpl.getUniversalRulesCount_aroundBody142((FirewallServiceImpl) args[0]);
    }
}
