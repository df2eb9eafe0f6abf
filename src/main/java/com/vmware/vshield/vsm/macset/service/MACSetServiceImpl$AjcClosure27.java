/*
 * Carries the arguments of a paged, filtered list call in an Object array. When around advice
 * proceeds, it passes them unchanged to the static list_aroundBody26 and returns its result.
 */
package com.vmware.vshield.vsm.macset.service;

import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Class created by AspectJ to wrap calls to list(String,DomainObjectPageAttribute,DomainObjectFilter).
 */
public class MACSetServiceImpl$AjcClosure27 extends AroundClosure {

    /**
     * Wraps a call to list(String,DomainObjectPageAttribute,DomainObjectFilter).
     */
    public MACSetServiceImpl$AjcClosure27(Object[] state) {
        // The AroundClosure superclass keeps this array as state. The slot order is receiver,
        // String, page attribute, filter, then JoinPoint.
        super(state);
    }

    /**
     * Forwards the call to MACSetServiceImpl.list_aroundBody26(String,DomainObjectPageAttribute,DomainObjectFilter,JoinPoint).
     */
    public Object run(Object[] ajc$aroundClosureArgs) {
        Object[] ajc$state = this.state;
        // Every value, including the receiver, is read from the captured state, and the proceed
        // arguments are ignored.
        return MACSetServiceImpl.list_aroundBody26(
            (MACSetServiceImpl) ajc$state[0],
            (String) ajc$state[1],
            (DomainObjectPageAttribute) ajc$state[2],
            (DomainObjectFilter) ajc$state[3],
            (JoinPoint) ajc$state[4]);
    }
}
