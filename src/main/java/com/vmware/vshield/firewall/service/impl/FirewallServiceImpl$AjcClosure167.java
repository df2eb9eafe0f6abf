/*
 * Around-advice closure that resumes isDefaultRule_aroundBody166 with the Long held in state slot
 * 1.
 */
package com.vmware.vshield.firewall.service.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FirewallServiceImpl$AjcClosure167 extends AroundClosure {

    public FirewallServiceImpl$AjcClosure167(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The primitive boolean result is boxed by Conversions.booleanObject because run returns
        // Object.
        return Conversions.booleanObject(FirewallServiceImpl.isDefaultRule_aroundBody166((FirewallServiceImpl) args[0],
                (Long) state[1]));
    }
}
