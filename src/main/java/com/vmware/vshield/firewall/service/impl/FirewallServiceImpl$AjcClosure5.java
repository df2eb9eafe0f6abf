/*
 * Around-advice closure that resumes getConfiguration_aroundBody4 with a String and a
 * FirewallFilter.
 */
package com.vmware.vshield.firewall.service.impl;

import com.vmware.vshield.firewall.model.FirewallFilter;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServiceImpl$AjcClosure5 extends AroundClosure {

    public FirewallServiceImpl$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The target comes from the run arguments, the String and the filter from state slots 1
        // and 2, and the result is returned unchanged.
        return FirewallServiceImpl.getConfiguration_aroundBody4((FirewallServiceImpl) args[0],
                (String) state[1],
                (FirewallFilter) state[2]);
    }
}
