/*
 * Runs FirewallServiceImpl.updateSectionLock_aroundBody146 with one FirewallSectionLock when
 * AspectJ around advice proceeds.
 */
package com.vmware.vshield.firewall.service.impl;

import com.vmware.vshield.firewall.model.FirewallSectionLock;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServiceImpl$AjcClosure147 extends AroundClosure {
    public FirewallServiceImpl$AjcClosure147 (Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The lock object is cast from state index 1, and the instance comes from args[0].
        FirewallServiceImpl.updateSectionLock_aroundBody146((FirewallServiceImpl) args[0], (FirewallSectionLock) state[1]);
        // Null fills the Object return because nothing is produced.
        return null;
    }
}
