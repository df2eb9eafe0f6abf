/*
 * Proceeds from AspectJ around advice into FirewallServiceImpl.getAllRuleCount_aroundBody106,
 * which takes no arguments.
 */
package com.vmware.vshield.firewall.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServiceImpl$AjcClosure107 extends AroundClosure {
    public FirewallServiceImpl$AjcClosure107 (Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The instance comes from args[0]; the body's result is returned as is.
        return FirewallServiceImpl.getAllRuleCount_aroundBody106((FirewallServiceImpl) args[0]);
    }
}
