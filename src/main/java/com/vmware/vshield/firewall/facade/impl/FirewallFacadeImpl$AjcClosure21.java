/*
 * Lets around advice proceed into getClusterIds_aroundBody20, using the facade passed to run and
 * two Strings from state.
 */
package com.vmware.vshield.firewall.facade.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallFacadeImpl$AjcClosure21 extends AroundClosure {
    public FirewallFacadeImpl$AjcClosure21(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // No join point is passed, and state[0] is not read.
        return FirewallFacadeImpl.getClusterIds_aroundBody20((FirewallFacadeImpl) args[0], (String) state[1], (String) state[2]);
    }
}
