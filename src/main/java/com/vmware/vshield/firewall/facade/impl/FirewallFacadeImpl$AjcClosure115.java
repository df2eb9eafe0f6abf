/*
 * Holds a facade, a PagingInfo and a join point so that around advice can proceed into
 * getLockedSections_aroundBody114 by calling run.
 */
package com.vmware.vshield.firewall.facade.impl;

import com.vmware.vshield.vsm.dto.PagingInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallFacadeImpl$AjcClosure115 extends AroundClosure {
    public FirewallFacadeImpl$AjcClosure115(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Three state entries are required in this order, and all of them are read from state.
        return FirewallFacadeImpl.getLockedSections_aroundBody114((FirewallFacadeImpl) state[0], (PagingInfo) state[1], (JoinPoint) state[2]);
    }
}
