/*
 * Around-advice closure that resumes setSourceValidityAndReturnRuleIds_aroundBody66 with a String
 * and a boolean flag.
 */
package com.vmware.vshield.firewall.service.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FirewallServiceImpl$AjcClosure67 extends AroundClosure {

    public FirewallServiceImpl$AjcClosure67(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The flag is unboxed from slot 2 with Conversions.booleanValue, and the call's result is
        // returned to the advice unchanged.
        return FirewallServiceImpl.setSourceValidityAndReturnRuleIds_aroundBody66((FirewallServiceImpl) args[0],
                (String) state[1],
                Conversions.booleanValue(state[2]));
    }
}
