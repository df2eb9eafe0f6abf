/*
 * Lets AspectJ around advice proceed into FirewallServiceImpl.getSection_aroundBody10 with one
 * String.
 */
package com.vmware.vshield.firewall.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServiceImpl$AjcClosure11 extends AroundClosure {
    public FirewallServiceImpl$AjcClosure11 (Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The String comes from captured state index 1, and the instance comes from args[0].
        return FirewallServiceImpl.getSection_aroundBody10((FirewallServiceImpl) args[0], (String) state[1]);
    }
}
