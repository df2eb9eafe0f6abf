/*
 * Lets AspectJ around advice proceed into FirewallServiceImpl.getConfiguration_aroundBody0 for one
 * String argument.
 */
package com.vmware.vshield.firewall.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServiceImpl$AjcClosure1 extends AroundClosure {
    public FirewallServiceImpl$AjcClosure1 (Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The service instance comes from args[0], while the String is read from captured state
        // index 1.
        return FirewallServiceImpl.getConfiguration_aroundBody0((FirewallServiceImpl) args[0], (String) state[1]);
    }
}
