/*
 * Proceeds from AspectJ around advice into
 * FirewallServiceImpl.isSecurityGroupUsedInSidSection_aroundBody138, which takes a String and
 * yields a boolean.
 */
package com.vmware.vshield.firewall.service.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FirewallServiceImpl$AjcClosure139 extends AroundClosure {
    public FirewallServiceImpl$AjcClosure139 (Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The primitive boolean is boxed through Conversions.booleanObject because run returns
        // Object.
        return Conversions.booleanObject(FirewallServiceImpl.isSecurityGroupUsedInSidSection_aroundBody138((FirewallServiceImpl) args[0], (String) state[1]));
    }
}
