/*
 * Forwards a page-and-filter list call to list_aroundBody32 when around advice proceeds, and
 * returns that method's result unchanged.
 */
package com.vmware.vshield.vsm.macset.service;

import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Class created by AspectJ to wrap calls to list(DomainObjectPageAttribute,DomainObjectFilter).
 */
public class MACSetServiceImpl$AjcClosure33 extends AroundClosure {

    /**
     * Wraps a call to list(DomainObjectPageAttribute,DomainObjectFilter).
     */
    public MACSetServiceImpl$AjcClosure33(Object[] state) {
        super(state);
    }

    /**
     * Forwards the call to MACSetServiceImpl.list_aroundBody32(DomainObjectPageAttribute,DomainObjectFilter,JoinPoint).
     */
    public Object run(Object[] ajc$aroundClosureArgs) {
        Object[] ajc$state = this.state;
        // Unlike MACSetServiceImpl$AjcClosure31, this closure takes the receiver from proceed
        // argument 0 and skips captured slot 0. Slots 1 to 3 hold the page attribute, the filter
        // and the JoinPoint.
        return MACSetServiceImpl.list_aroundBody32(
            (MACSetServiceImpl) ajc$aroundClosureArgs[0],
            (DomainObjectPageAttribute) ajc$state[1],
            (DomainObjectFilter) ajc$state[2],
            (JoinPoint) ajc$state[3]);
    }
}
