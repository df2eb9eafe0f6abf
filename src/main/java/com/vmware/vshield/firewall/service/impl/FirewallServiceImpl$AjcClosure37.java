/*
 * Around-advice closure that resumes addSections_aroundBody36 with a layer-3 section, a layer-2
 * section and a String.
 */
package com.vmware.vshield.firewall.service.impl;

import com.vmware.vshield.firewall.model.FirewallSectionLayer2;
import com.vmware.vshield.firewall.model.FirewallSectionLayer3;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServiceImpl$AjcClosure37 extends AroundClosure {

    public FirewallServiceImpl$AjcClosure37(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // State slots 1, 2 and 3 must hold these types in this order, because each slot is cast to
        // the matching parameter type.
        return FirewallServiceImpl.addSections_aroundBody36((FirewallServiceImpl) args[0],
                (FirewallSectionLayer3) state[1],
                (FirewallSectionLayer2) state[2],
                (String) state[3]);
    }
}
