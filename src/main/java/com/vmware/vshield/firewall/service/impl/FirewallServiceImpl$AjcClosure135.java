/*
 * Lets AspectJ around advice proceed into FirewallServiceImpl.getDbIdForSection_aroundBody134 with
 * one String.
 */
package com.vmware.vshield.firewall.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServiceImpl$AjcClosure135 extends AroundClosure {
    public FirewallServiceImpl$AjcClosure135 (Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The String comes from state index 1, and the result is passed through unchanged.
        return FirewallServiceImpl.getDbIdForSection_aroundBody134((FirewallServiceImpl) args[0], (String) state[1]);
    }
}
