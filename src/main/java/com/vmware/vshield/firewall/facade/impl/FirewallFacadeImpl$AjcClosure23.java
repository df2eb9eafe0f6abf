/*
 * Lets around advice proceed into getClusterIds_aroundBody22, the overload taking a String and a
 * Long, using the facade supplied to run.
 */
package com.vmware.vshield.firewall.facade.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallFacadeImpl$AjcClosure23 extends AroundClosure {
    public FirewallFacadeImpl$AjcClosure23(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Only state slots 1 and 2 are read; the target comes from args[0].
        return FirewallFacadeImpl.getClusterIds_aroundBody22((FirewallFacadeImpl) args[0], (String) state[1], (Long) state[2]);
    }
}
