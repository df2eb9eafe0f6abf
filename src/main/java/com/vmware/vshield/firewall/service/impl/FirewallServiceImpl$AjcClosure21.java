/*
 * Around-advice closure that resumes updateSection_aroundBody20 with a section, a Long, a Type and
 * a String.
 */
package com.vmware.vshield.firewall.service.impl;

import com.vmware.vshield.firewall.model.FirewallSection;
import com.vmware.vshield.firewall.model.Type;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServiceImpl$AjcClosure21 extends AroundClosure {

    public FirewallServiceImpl$AjcClosure21(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // State slots 1 to 4 map positionally onto these parameters, so a reordered state array
        // would make a cast throw ClassCastException.
        return FirewallServiceImpl.updateSection_aroundBody20((FirewallServiceImpl) args[0],
                (FirewallSection) state[1],
                (Long) state[2],
                (Type) state[3],
                (String) state[4]);
    }
}
