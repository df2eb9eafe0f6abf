/*
 * Around-advice closure that resumes getSectionFromConfiguration_aroundBody30 with the same
 * argument types, in the same order, as FirewallServiceImpl$AjcClosure29.
 */
package com.vmware.vshield.firewall.service.impl;

import com.vmware.vshield.firewall.model.Type;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FirewallServiceImpl$AjcClosure31 extends AroundClosure {

    public FirewallServiceImpl$AjcClosure31(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Slot 2 is unboxed through Conversions.booleanValue, and the remaining slots are cast to
        // String, Type and String in parameter order.
        return FirewallServiceImpl.getSectionFromConfiguration_aroundBody30((FirewallServiceImpl) args[0],
                (String) state[1],
                Conversions.booleanValue(state[2]),
                (Type) state[3],
                (String) state[4]);
	}
}
