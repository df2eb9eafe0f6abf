/*
 * Lets AspectJ around advice proceed into FirewallServiceImpl.getAllEdgeRules_aroundBody14, which
 * takes no arguments.
 */
package com.vmware.vshield.firewall.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServiceImpl$AjcClosure15 extends AroundClosure {
    public FirewallServiceImpl$AjcClosure15 (Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The instance comes from args[0], and the result is returned as is.
        return FirewallServiceImpl.getAllEdgeRules_aroundBody14((FirewallServiceImpl) args[0]);
    }
}
