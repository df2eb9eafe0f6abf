/*
 * Around-advice closure that resumes addBeforeTopLocalSection_aroundBody40 with a section and a
 * String.
 */
package com.vmware.vshield.firewall.service.impl;

import com.vmware.vshield.firewall.model.FirewallSection;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServiceImpl$AjcClosure41 extends AroundClosure {

    public FirewallServiceImpl$AjcClosure41(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The target is taken from the run arguments and both parameters from state slots 1 and 2;
        // the result is returned as is.
        return FirewallServiceImpl.addBeforeTopLocalSection_aroundBody40((FirewallServiceImpl) args[0],
                (FirewallSection) state[1],
                (String) state[2]);
    }
}
