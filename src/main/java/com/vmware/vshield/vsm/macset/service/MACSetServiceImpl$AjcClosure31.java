/*
 * Holds the arguments of a list call that takes only a page attribute and a filter. When around
 * advice proceeds, it forwards them to list_aroundBody30.
 */
package com.vmware.vshield.vsm.macset.service;

import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Class created by AspectJ to wrap calls to list(DomainObjectPageAttribute,DomainObjectFilter).
 */
public class MACSetServiceImpl$AjcClosure31 extends AroundClosure {

    /**
     * Wraps a call to list(DomainObjectPageAttribute,DomainObjectFilter).
     */
    public MACSetServiceImpl$AjcClosure31(Object[] state) {
        super(state);
    }

    /**
     * Forwards the call to MACSetServiceImpl.list_aroundBody30(DomainObjectPageAttribute,DomainObjectFilter,JoinPoint).
     */
    public Object run(Object[] ajc$aroundClosureArgs) {
        Object[] ajc$state = this.state;
        // All values, including the receiver in slot 0, come from the captured state, and the
        // proceed argument array is never read.
        return MACSetServiceImpl.list_aroundBody30(
            (MACSetServiceImpl) ajc$state[0],
            (DomainObjectPageAttribute) ajc$state[1],
            (DomainObjectFilter) ajc$state[2],
            (JoinPoint) ajc$state[3]);
    }
}
