/*
 * Lets AspectJ around advice proceed into FirewallServiceImpl.localSectionCount_aroundBody122,
 * which takes a Type and yields an int.
 */
package com.vmware.vshield.firewall.service.impl;

import com.vmware.vshield.firewall.model.Type;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FirewallServiceImpl$AjcClosure123 extends AroundClosure {
    public FirewallServiceImpl$AjcClosure123 (Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // Conversions.intObject boxes the primitive int so it fits run's Object return type.
        return Conversions.intObject(FirewallServiceImpl.localSectionCount_aroundBody122((FirewallServiceImpl) args[0], (Type) state[1]));
    }
}
