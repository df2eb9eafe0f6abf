/*
 * Lets around advice proceed into publishSection_aroundBody24, using the facade passed to run plus
 * a String, a Set and a Long from state.
 */
package com.vmware.vshield.firewall.facade.impl;

import java.util.Set;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallFacadeImpl$AjcClosure25 extends AroundClosure {
    public FirewallFacadeImpl$AjcClosure25(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        FirewallFacadeImpl.publishSection_aroundBody24((FirewallFacadeImpl) args[0], (String) state[1], (Set) state[2], (Long) state[3]);
        // The body's outcome is not returned, so run always gives null to the advice.
        return null;
    }
}
