/*
 * Continues AspectJ around advice into FirewallServiceImpl.lockSection_aroundBody152 with a
 * FirewallSectionLock and a FirewallSection.
 */
package com.vmware.vshield.firewall.service.impl;

import com.vmware.vshield.firewall.model.FirewallSection;
import com.vmware.vshield.firewall.model.FirewallSectionLock;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServiceImpl$AjcClosure153 extends AroundClosure {
    public FirewallServiceImpl$AjcClosure153 (Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // State index 1 holds the lock and index 2 holds the section; swapping them would fail the
        // casts with ClassCastException.
        return FirewallServiceImpl.lockSection_aroundBody152((FirewallServiceImpl) args[0], (FirewallSectionLock) state[1], (FirewallSection) state[2]);
    }
}
