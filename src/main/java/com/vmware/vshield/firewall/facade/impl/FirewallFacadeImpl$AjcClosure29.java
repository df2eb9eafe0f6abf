/*
 * Lets around advice proceed into publish_aroundBody28, the String-and-Long overload, taking the
 * facade from run's first argument.
 */
package com.vmware.vshield.firewall.facade.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallFacadeImpl$AjcClosure29 extends AroundClosure {
    public FirewallFacadeImpl$AjcClosure29(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        FirewallFacadeImpl.publish_aroundBody28((FirewallFacadeImpl) args[0], (String) state[1], (Long) state[2]);
        // Returns null once the body completes.
        return null;
    }
}
