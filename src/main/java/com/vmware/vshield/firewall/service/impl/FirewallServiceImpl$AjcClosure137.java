/*
 * Lets AspectJ around advice proceed into FirewallServiceImpl.getSectionPosition_aroundBody136
 * with one Long.
 */
package com.vmware.vshield.firewall.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServiceImpl$AjcClosure137 extends AroundClosure {
    public FirewallServiceImpl$AjcClosure137 (Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The Long comes from state index 1 and is handed over boxed, as captured.
        return FirewallServiceImpl.getSectionPosition_aroundBody136((FirewallServiceImpl) args[0], (Long) state[1]);
    }
}
