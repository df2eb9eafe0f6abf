/*
 * Around-advice closure that resumes getLockedSectionCount_aroundBody160 with a Type and a Boolean
 * taken from state slots 1 and 2.
 */
package com.vmware.vshield.firewall.service.impl;

import com.vmware.vshield.firewall.model.Type;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FirewallServiceImpl$AjcClosure161 extends AroundClosure {

    public FirewallServiceImpl$AjcClosure161(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The int result is boxed through Conversions.intObject so that run can return it as an
        // Object.
        return Conversions.intObject(FirewallServiceImpl.getLockedSectionCount_aroundBody160((FirewallServiceImpl) args[0],
                (Type) state[1],
                (Boolean) state[2]));
    }
}
