/*
 * Carries an AspectJ around-advice proceed into
 * FirewallServiceImpl.getFirewallSections_aroundBody102, passing a String and a Type.
 */
package com.vmware.vshield.firewall.service.impl;

import com.vmware.vshield.firewall.model.Type;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServiceImpl$AjcClosure103 extends AroundClosure {
    public FirewallServiceImpl$AjcClosure103 (Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // Both arguments are taken in call order from state indexes 1 and 2; a type mismatch
        // throws ClassCastException.
        return FirewallServiceImpl.getFirewallSections_aroundBody102((FirewallServiceImpl) args[0], (String) state[1], (Type) state[2]);
    }
}
