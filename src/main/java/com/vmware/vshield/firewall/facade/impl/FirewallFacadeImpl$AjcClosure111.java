/*
 * Holds a facade, a FirewallSectionLockDto and a join point so that around advice can continue
 * into unlockSection_aroundBody110 through run.
 */
package com.vmware.vshield.firewall.facade.impl;

import com.vmware.vshield.firewall.dto.FirewallSectionLockDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallFacadeImpl$AjcClosure111 extends AroundClosure {
    public FirewallFacadeImpl$AjcClosure111(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Only the stored state is used; the args given to run are not read.
        return FirewallFacadeImpl.unlockSection_aroundBody110((FirewallFacadeImpl) state[0], (FirewallSectionLockDto) state[1], (JoinPoint) state[2]);
    }
}
