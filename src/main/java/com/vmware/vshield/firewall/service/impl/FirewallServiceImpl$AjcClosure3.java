/*
 * Around-advice closure that resumes getConfiguration_aroundBody2 with a String and a boolean
 * flag.
 */
package com.vmware.vshield.firewall.service.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FirewallServiceImpl$AjcClosure3 extends AroundClosure {

    public FirewallServiceImpl$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The flag in state slot 2 is unboxed with Conversions.booleanValue before the call, and
        // the String is cast from slot 1.
        return FirewallServiceImpl.getConfiguration_aroundBody2((FirewallServiceImpl) args[0],
                (String) state[1], Conversions.booleanValue(state[2]));
	}
}
