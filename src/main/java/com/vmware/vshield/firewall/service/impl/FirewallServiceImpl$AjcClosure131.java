/*
 * Lets AspectJ around advice proceed into FirewallServiceImpl.isGlobalSectionOnTop_aroundBody130,
 * which takes a Type and yields a boolean.
 */
package com.vmware.vshield.firewall.service.impl;

import com.vmware.vshield.firewall.model.Type;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FirewallServiceImpl$AjcClosure131 extends AroundClosure {
    public FirewallServiceImpl$AjcClosure131 (Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // Conversions.booleanObject boxes the primitive boolean, so the advice receives a Boolean
        // object.
        return Conversions.booleanObject(FirewallServiceImpl.isGlobalSectionOnTop_aroundBody130((FirewallServiceImpl) args[0], (Type) state[1]));
    }
}
