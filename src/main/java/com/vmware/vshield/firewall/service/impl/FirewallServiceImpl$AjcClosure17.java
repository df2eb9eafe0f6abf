/*
 * Around-advice closure that resumes getRule_aroundBody16 with the service from the run arguments
 * and the Long from state slot 1, returning its result unchanged.
 */
package com.vmware.vshield.firewall.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServiceImpl$AjcClosure17 extends AroundClosure {

    public FirewallServiceImpl$AjcClosure17(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return FirewallServiceImpl.getRule_aroundBody16((FirewallServiceImpl) args[0],
                (Long) state[1]);
    }
}
