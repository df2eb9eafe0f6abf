/*
 * Holds a facade, a FirewallSectionLockDto and a join point so that around advice can continue
 * into lockSection_aroundBody108 through run.
 */
package com.vmware.vshield.firewall.facade.impl;

import com.vmware.vshield.firewall.dto.FirewallSectionLockDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallFacadeImpl$AjcClosure109 extends AroundClosure {
    public FirewallFacadeImpl$AjcClosure109(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // All three values come from state; the args passed to run are not read.
        return FirewallFacadeImpl.lockSection_aroundBody108((FirewallFacadeImpl) state[0], (FirewallSectionLockDto) state[1], (JoinPoint) state[2]);
    }
}
