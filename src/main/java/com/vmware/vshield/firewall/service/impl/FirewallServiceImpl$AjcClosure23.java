/*
 * Around-advice closure that resumes updateSection_aroundBody22, which takes an Operation and a
 * second String beyond a section, a Long, a Type and a String.
 */
package com.vmware.vshield.firewall.service.impl;

import com.vmware.vshield.firewall.model.FirewallSection;
import com.vmware.vshield.firewall.model.Operation;
import com.vmware.vshield.firewall.model.Type;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServiceImpl$AjcClosure23 extends AroundClosure {

    public FirewallServiceImpl$AjcClosure23(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Six values come from state slots 1 to 6, and only the target is read from the run
        // arguments.
        return FirewallServiceImpl.updateSection_aroundBody22((FirewallServiceImpl) args[0],
                (FirewallSection) state[1],
                (Long) state[2],
                (Type) state[3],
                (String) state[4],
                (Operation) state[5],
                (String) state[6]);
    }
}
