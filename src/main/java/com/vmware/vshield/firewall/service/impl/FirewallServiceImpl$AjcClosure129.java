/*
 * Proceeds from AspectJ around advice into
 * FirewallServiceImpl.getIdFirstLocalSectionFromTop_aroundBody128 with one Type.
 */
package com.vmware.vshield.firewall.service.impl;

import com.vmware.vshield.firewall.model.Type;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServiceImpl$AjcClosure129 extends AroundClosure {
    public FirewallServiceImpl$AjcClosure129 (Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The instance comes from args[0]; the Type comes from captured state index 1.
        return FirewallServiceImpl.getIdFirstLocalSectionFromTop_aroundBody128((FirewallServiceImpl) args[0], (Type) state[1]);
    }
}
