/*
 * Runs getTags_aroundBody80 with the target from run's args[0] and the DomainObjectFilter from
 * state[1]. No JoinPoint is passed to this body.
 */
package com.vmware.vshield.vsm.tags.service;

import com.vmware.vshield.vsm.filter.DomainObjectFilter;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityTagServiceImpl$AjcClosure81 extends AroundClosure {
    public SecurityTagServiceImpl$AjcClosure81(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return SecurityTagServiceImpl.getTags_aroundBody80((SecurityTagServiceImpl) args[0], (DomainObjectFilter) state[1]);
    }
}
