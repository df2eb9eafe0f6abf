/*
 * Proceeds from AspectJ around advice into
 * FirewallServiceImpl.doesGlobalSectionExists_aroundBody132, a String-to-boolean check.
 */
package com.vmware.vshield.firewall.service.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FirewallServiceImpl$AjcClosure133 extends AroundClosure {
    public FirewallServiceImpl$AjcClosure133 (Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The boolean result is boxed with Conversions.booleanObject to satisfy the Object return.
        return Conversions.booleanObject(FirewallServiceImpl.doesGlobalSectionExists_aroundBody132((FirewallServiceImpl) args[0], (String) state[1]));
    }
}
