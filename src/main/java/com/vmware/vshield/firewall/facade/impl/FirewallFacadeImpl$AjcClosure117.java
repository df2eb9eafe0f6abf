/*
 * Holds the arguments for getLockedSections_aroundBody116, the overload that also takes a Type and
 * a Boolean, so that around advice can proceed through run.
 */
package com.vmware.vshield.firewall.facade.impl;

import com.vmware.vshield.firewall.model.Type;
import com.vmware.vshield.vsm.dto.PagingInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallFacadeImpl$AjcClosure117 extends AroundClosure {
    public FirewallFacadeImpl$AjcClosure117(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The slots run facade, PagingInfo, Type, Boolean, join point; the Boolean is passed on as
        // an object, not unboxed.
        return FirewallFacadeImpl.getLockedSections_aroundBody116((FirewallFacadeImpl) state[0], (PagingInfo) state[1], (Type) state[2], (Boolean) state[3], (JoinPoint) state[4]);
    }
}
