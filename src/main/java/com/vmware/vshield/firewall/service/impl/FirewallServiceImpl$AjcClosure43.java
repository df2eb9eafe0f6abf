/*
 * Around-advice closure that resumes addSection_aroundBody42 with a section, a String, an
 * Operation and a second String.
 */
package com.vmware.vshield.firewall.service.impl;

import com.vmware.vshield.firewall.model.FirewallSection;
import com.vmware.vshield.firewall.model.Operation;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServiceImpl$AjcClosure43 extends AroundClosure {

    public FirewallServiceImpl$AjcClosure43(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // State slots 1 to 4 supply the parameters in order, while the service instance comes from
        // index 0 of the run arguments.
        return FirewallServiceImpl.addSection_aroundBody42((FirewallServiceImpl) args[0],
                (FirewallSection) state[1],
                (String) state[2],
                (Operation) state[3],
                (String) state[4]);
        }
}
