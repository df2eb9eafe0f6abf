/*
 * Lets AspectJ around advice proceed into FirewallServiceImpl.getSectionLock_aroundBody150 with
 * one Long.
 */
package com.vmware.vshield.firewall.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServiceImpl$AjcClosure151 extends AroundClosure {
    public FirewallServiceImpl$AjcClosure151 (Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The Long from state index 1 is forwarded, and the body's result is returned unchanged.
        return FirewallServiceImpl.getSectionLock_aroundBody150((FirewallServiceImpl) args[0], (Long) state[1]);
    }
}
