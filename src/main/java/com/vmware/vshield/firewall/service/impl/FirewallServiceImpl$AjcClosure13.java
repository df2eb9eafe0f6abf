/*
 * Lets AspectJ around advice proceed into FirewallServiceImpl.getRulesForEdgeId_aroundBody12 with
 * one String.
 */
package com.vmware.vshield.firewall.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServiceImpl$AjcClosure13 extends AroundClosure {
    public FirewallServiceImpl$AjcClosure13 (Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The String is cast from state index 1, and the body's result is returned directly.
        return FirewallServiceImpl.getRulesForEdgeId_aroundBody12((FirewallServiceImpl) args[0], (String) state[1]);
    }
}
