/*
 * Around-advice closure that resumes initSectionLock_aroundBody162 on the service passed at index
 * 0 of the run arguments.
 */
package com.vmware.vshield.firewall.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServiceImpl$AjcClosure163 extends AroundClosure {

    public FirewallServiceImpl$AjcClosure163(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        FirewallServiceImpl.initSectionLock_aroundBody162((FirewallServiceImpl) args[0]);
        // Run yields null to the advice chain, so nothing from the call is passed back.
        return null;
    }
}
