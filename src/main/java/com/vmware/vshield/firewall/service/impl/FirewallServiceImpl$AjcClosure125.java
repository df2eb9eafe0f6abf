/*
 * Lets AspectJ around advice proceed into FirewallServiceImpl.globalSectionCount_aroundBody124,
 * which takes a Type and yields an int.
 */
package com.vmware.vshield.firewall.service.impl;

import com.vmware.vshield.firewall.model.Type;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FirewallServiceImpl$AjcClosure125 extends AroundClosure {
    public FirewallServiceImpl$AjcClosure125 (Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The int result is boxed through Conversions.intObject, because run must return an
        // Object.
        return Conversions.intObject(FirewallServiceImpl.globalSectionCount_aroundBody124((FirewallServiceImpl) args[0], (Type) state[1]));
    }
}
