/*
 * Proceeds from AspectJ around advice into
 * FirewallServiceImpl.getUniversalSectionsCount_aroundBody140, which takes no arguments.
 */
package com.vmware.vshield.firewall.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServiceImpl$AjcClosure141 extends AroundClosure {
    public FirewallServiceImpl$AjcClosure141 (Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // Only the instance in args[0] is needed, and its result is returned directly.
        return FirewallServiceImpl.getUniversalSectionsCount_aroundBody140((FirewallServiceImpl) args[0]);
    }
}
