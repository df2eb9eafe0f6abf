/*
 * Runs FirewallServiceImpl.deleteSectionLock_aroundBody148 with one Long when AspectJ around
 * advice proceeds.
 */
package com.vmware.vshield.firewall.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServiceImpl$AjcClosure149 extends AroundClosure {
    public FirewallServiceImpl$AjcClosure149 (Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        FirewallServiceImpl.deleteSectionLock_aroundBody148((FirewallServiceImpl) args[0], (Long) state[1]);
        // Returns null, since the void body yields no value.
        return null;
    }
}
