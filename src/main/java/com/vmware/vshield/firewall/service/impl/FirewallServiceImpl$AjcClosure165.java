/*
 * Around-advice closure that resumes getSectionLockList_aroundBody164 with paging info, a Type and
 * a Boolean.
 */
package com.vmware.vshield.firewall.service.impl;

import com.vmware.vshield.firewall.model.FirewallPagingInfo;
import com.vmware.vshield.firewall.model.Type;

import org.aspectj.runtime.internal.AroundClosure;

public class FirewallServiceImpl$AjcClosure165 extends AroundClosure {

    public FirewallServiceImpl$AjcClosure165(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // State slots 1 to 3 hold those values in parameter order; the Boolean is cast rather than
        // unboxed, so a null passes through unchanged.
        return FirewallServiceImpl.getSectionLockList_aroundBody164((FirewallServiceImpl) args[0],
                (FirewallPagingInfo) state[1],
                (Type) state[2],
                (Boolean) state[3]);
    }
}
