/*
 * Proceeds from AspectJ around advice into FirewallServiceImpl.getAllSectionCount_aroundBody104,
 * which takes no arguments.
 */
package com.vmware.vshield.firewall.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServiceImpl$AjcClosure105 extends AroundClosure {
    public FirewallServiceImpl$AjcClosure105 (Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // Only the instance in args[0] is passed, and the result is returned unchanged.
        return FirewallServiceImpl.getAllSectionCount_aroundBody104((FirewallServiceImpl) args[0]);
    }
}
