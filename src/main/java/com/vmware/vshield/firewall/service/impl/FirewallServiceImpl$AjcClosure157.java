/*
 * Around-advice closure that resumes getSectionLockList_aroundBody156 when AspectJ advice
 * proceeds; the constructor hands the bound values to AroundClosure, which keeps them as state.
 */
package com.vmware.vshield.firewall.service.impl;

import com.vmware.vshield.firewall.model.FirewallPagingInfo;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServiceImpl$AjcClosure157 extends AroundClosure {

    public FirewallServiceImpl$AjcClosure157(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The service instance is read from the run arguments, while the paging info is read from
        // state slot 1.
        return FirewallServiceImpl.getSectionLockList_aroundBody156((FirewallServiceImpl) args[0],
                (FirewallPagingInfo) state[1]);
    }
}
