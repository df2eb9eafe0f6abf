/*
 * Around-advice closure that resumes deleteRulesForSection_aroundBody32 with a section, a String
 * and a Long.
 */
package com.vmware.vshield.firewall.service.impl;

import com.vmware.vshield.firewall.model.FirewallSection;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FirewallServiceImpl$AjcClosure33 extends AroundClosure {

    public FirewallServiceImpl$AjcClosure33(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The primitive boolean outcome is boxed through Conversions.booleanObject so that run can
        // hand it back as an Object.
        return Conversions.booleanObject(FirewallServiceImpl.deleteRulesForSection_aroundBody32((FirewallServiceImpl) args[0],
                (FirewallSection) state[1],
                (String) state[2],
                (Long) state[3]));
	}
}
