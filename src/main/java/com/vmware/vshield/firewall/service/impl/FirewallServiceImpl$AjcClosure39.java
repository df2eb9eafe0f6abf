/*
 * Around-advice closure that resumes addSection_aroundBody38 with a section and a String.
 */
package com.vmware.vshield.firewall.service.impl;

import com.vmware.vshield.firewall.model.FirewallSection;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServiceImpl$AjcClosure39 extends AroundClosure {

    public FirewallServiceImpl$AjcClosure39(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The target comes from the run arguments, both parameters come from state slots 1 and 2,
        // and the result is returned unchanged.
        return FirewallServiceImpl.addSection_aroundBody38((FirewallServiceImpl) args[0],
                (FirewallSection) state[1],
                (String) state[2]);
    }
}
