/*
 * Around-advice closure that resumes updateSectionPositionsIfMisMatch_aroundBody24 with one String
 * from state slot 1.
 */
package com.vmware.vshield.firewall.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServiceImpl$AjcClosure25 extends AroundClosure {

    public FirewallServiceImpl$AjcClosure25(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        FirewallServiceImpl.updateSectionPositionsIfMisMatch_aroundBody24((FirewallServiceImpl) args[0],
                (String) state[1]);
        // Null is returned because nothing from the call is passed back to the advice.
        return null;
    }
}
