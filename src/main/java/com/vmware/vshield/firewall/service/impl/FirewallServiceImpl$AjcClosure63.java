/*
 * Around-advice closure that resumes getSectionsOnly_aroundBody62 with a raw Class taken from
 * state slot 1.
 */
package com.vmware.vshield.firewall.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServiceImpl$AjcClosure63 extends AroundClosure {

    public FirewallServiceImpl$AjcClosure63(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return FirewallServiceImpl.getSectionsOnly_aroundBody62((FirewallServiceImpl) args[0],
                (Class) state[1]);
    }
}
