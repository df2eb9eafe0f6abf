/*
 * Around-advice closure whose run calls getSectionLockCount_aroundBody158 on the service taken
 * from the run arguments at index 0.
 */
package com.vmware.vshield.firewall.service.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FirewallServiceImpl$AjcClosure159 extends AroundClosure {

    public FirewallServiceImpl$AjcClosure159(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Conversions.intObject boxes the int count because run must return an Object.
        return Conversions.intObject(FirewallServiceImpl.getSectionLockCount_aroundBody158((FirewallServiceImpl) args[0]));
    }
}
