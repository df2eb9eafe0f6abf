/*
 * Proceeds from AspectJ around advice into
 * FirewallServiceImpl.getIdLastGlobalSectionFromTop_aroundBody126 with one Type.
 */
package com.vmware.vshield.firewall.service.impl;

import com.vmware.vshield.firewall.model.Type;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServiceImpl$AjcClosure127 extends AroundClosure {
    public FirewallServiceImpl$AjcClosure127 (Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The Type is read from state index 1 and the result is returned unchanged.
        return FirewallServiceImpl.getIdLastGlobalSectionFromTop_aroundBody126((FirewallServiceImpl) args[0], (Type) state[1]);
    }
}
