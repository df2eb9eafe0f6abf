/*
 * Continues AspectJ around advice into FirewallServiceImpl.unlockSection_aroundBody154 with a
 * FirewallSectionLock and a FirewallSection.
 */
package com.vmware.vshield.firewall.service.impl;

import com.vmware.vshield.firewall.model.FirewallSection;
import com.vmware.vshield.firewall.model.FirewallSectionLock;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServiceImpl$AjcClosure155 extends AroundClosure {
    public FirewallServiceImpl$AjcClosure155 (Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The lock is read from state index 1 and the section from index 2, matching the body's
        // parameter order.
        return FirewallServiceImpl.unlockSection_aroundBody154((FirewallServiceImpl) args[0], (FirewallSectionLock) state[1], (FirewallSection) state[2]);
    }
}
