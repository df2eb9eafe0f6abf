/*
 * Continues AspectJ around advice into FirewallServiceImpl.deleteAllGlobalSection_aroundBody114
 * with a Long, a Type and a String.
 */
package com.vmware.vshield.firewall.service.impl;

import com.vmware.vshield.firewall.model.Type;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServiceImpl$AjcClosure115 extends AroundClosure {
    public FirewallServiceImpl$AjcClosure115 (Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // Arguments are read from state indexes 1, 2 and 3 in call order.
        FirewallServiceImpl.deleteAllGlobalSection_aroundBody114((FirewallServiceImpl) args[0], (Long) state[1], (Type) state[2], (String) state[3]);
        // The body is void, so run answers null.
        return null;
    }
}
