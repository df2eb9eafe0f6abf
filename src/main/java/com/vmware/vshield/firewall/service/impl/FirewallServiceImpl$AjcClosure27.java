/*
 * Around-advice closure that resumes deleteSection_aroundBody26 with a String and a
 * FirewallSection.
 */
package com.vmware.vshield.firewall.service.impl;

import com.vmware.vshield.firewall.model.FirewallSection;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServiceImpl$AjcClosure27 extends AroundClosure {

    public FirewallServiceImpl$AjcClosure27(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The target comes from the run arguments, both parameters come from state slots 1 and 2,
        // and the result is returned uncast.
        return FirewallServiceImpl.deleteSection_aroundBody26((FirewallServiceImpl) args[0],
                (String) state[1],
                (FirewallSection) state[2]);
	}
}
