/*
 * Replays a paged, filtered list call through list_aroundBody28 when around advice proceeds, and
 * returns whatever that method returns.
 */
package com.vmware.vshield.vsm.macset.service;

import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Class created by AspectJ to wrap calls to list(String,DomainObjectPageAttribute,DomainObjectFilter).
 */
public class MACSetServiceImpl$AjcClosure29 extends AroundClosure {

    /**
     * Wraps a call to list(String,DomainObjectPageAttribute,DomainObjectFilter).
     */
    public MACSetServiceImpl$AjcClosure29(Object[] state) {
        // Slots 1 to 4 must hold a String, a DomainObjectPageAttribute, a DomainObjectFilter and a
        // JoinPoint. A value of the wrong type fails with ClassCastException when run is called.
        super(state);
    }

    /**
     * Forwards the call to MACSetServiceImpl.list_aroundBody28(String,DomainObjectPageAttribute,DomainObjectFilter,JoinPoint).
     */
    public Object run(Object[] ajc$aroundClosureArgs) {
        Object[] ajc$state = this.state;
        // The receiver given to proceed at index 0 is the one invoked, not a captured one.
        return MACSetServiceImpl.list_aroundBody28(
            (MACSetServiceImpl) ajc$aroundClosureArgs[0],
            (String) ajc$state[1],
            (DomainObjectPageAttribute) ajc$state[2],
            (DomainObjectFilter) ajc$state[3],
            (JoinPoint) ajc$state[4]);
    }
}
