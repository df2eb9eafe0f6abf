/*
 * Around-advice closure that resumes addRule_aroundBody52 with a FirewallRule and its
 * AddRuleMetaData.
 */
package com.vmware.vshield.firewall.service.impl;

import com.vmware.vshield.firewall.model.FirewallRule;
import com.vmware.vshield.firewall.service.AddRuleMetaData;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServiceImpl$AjcClosure53 extends AroundClosure {

    public FirewallServiceImpl$AjcClosure53(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The rule and the metadata are cast from state slots 1 and 2, and the target from index 0
        // of the run arguments.
        return FirewallServiceImpl.addRule_aroundBody52((FirewallServiceImpl) args[0],
                (FirewallRule) state[1],
                (AddRuleMetaData) state[2]);
    }
}
