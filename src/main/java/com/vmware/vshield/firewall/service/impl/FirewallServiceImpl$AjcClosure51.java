/*
 * Around-advice closure that resumes createDefaultRules_aroundBody50, which needs only the service
 * instance taken from the run arguments.
 */
package com.vmware.vshield.firewall.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServiceImpl$AjcClosure51 extends AroundClosure {

    public FirewallServiceImpl$AjcClosure51(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return FirewallServiceImpl.createDefaultRules_aroundBody50((FirewallServiceImpl) args[0]);
    }
}
