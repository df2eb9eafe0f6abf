/*
 * Runs FirewallServiceImpl.createSectionLock_aroundBody144 with one Long when AspectJ around
 * advice proceeds.
 */
package com.vmware.vshield.firewall.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServiceImpl$AjcClosure145 extends AroundClosure {
    public FirewallServiceImpl$AjcClosure145 (Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        FirewallServiceImpl.createSectionLock_aroundBody144((FirewallServiceImpl) args[0], (Long) state[1]);
        // The body is void, so null is returned to the advice.
        return null;
    }
}
