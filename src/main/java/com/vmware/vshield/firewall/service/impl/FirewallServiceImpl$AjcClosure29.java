/*
 * Around-advice closure that resumes getSectionAndPositionFromConfiguration_aroundBody28 with a
 * String, a boolean flag, a Type and a String.
 */
package com.vmware.vshield.firewall.service.impl;

import com.vmware.vshield.firewall.model.Type;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FirewallServiceImpl$AjcClosure29 extends AroundClosure {

    public FirewallServiceImpl$AjcClosure29(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Slot 2 is unboxed to a primitive boolean through Conversions.booleanValue, while the
        // other slots are plain casts.
        return FirewallServiceImpl.getSectionAndPositionFromConfiguration_aroundBody28((FirewallServiceImpl) args[0],
                (String) state[1],
                Conversions.booleanValue(state[2]),
                (Type) state[3],
                (String) state[4]);
	}
}
