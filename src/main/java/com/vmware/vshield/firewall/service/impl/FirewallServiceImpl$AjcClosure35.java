/*
 * Around-advice closure that resumes deleteConfiguration_aroundBody34 with one String from state
 * slot 1.
 */
package com.vmware.vshield.firewall.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServiceImpl$AjcClosure35 extends AroundClosure {

    public FirewallServiceImpl$AjcClosure35(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        FirewallServiceImpl.deleteConfiguration_aroundBody34((FirewallServiceImpl) args[0],
                (String) state[1]);
        // Run returns null, so nothing from the call reaches the advice.
        return null;
    }
}
