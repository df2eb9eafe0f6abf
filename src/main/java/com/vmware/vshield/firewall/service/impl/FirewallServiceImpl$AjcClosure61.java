/*
 * Around-advice closure that resumes getSectionsByContextId_aroundBody60 with the String held in
 * state slot 1.
 */
package com.vmware.vshield.firewall.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServiceImpl$AjcClosure61 extends AroundClosure {

    public FirewallServiceImpl$AjcClosure61(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return FirewallServiceImpl.getSectionsByContextId_aroundBody60((FirewallServiceImpl) args[0],
                (String) state[1]);
    }
}
