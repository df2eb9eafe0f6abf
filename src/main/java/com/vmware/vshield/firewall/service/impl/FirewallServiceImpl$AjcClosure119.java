/*
 * Proceeds from AspectJ around advice into
 * FirewallServiceImpl.getSectionIdByPrecedence_aroundBody118 with one String.
 */
package com.vmware.vshield.firewall.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServiceImpl$AjcClosure119 extends AroundClosure {
    public FirewallServiceImpl$AjcClosure119 (Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The String is cast from state index 1, and the result is passed back unchanged.
        return FirewallServiceImpl.getSectionIdByPrecedence_aroundBody118((FirewallServiceImpl) args[0], (String) state[1]);
    }
}
