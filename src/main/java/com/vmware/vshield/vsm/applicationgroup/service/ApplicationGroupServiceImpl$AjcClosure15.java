/*
 * Resumes the same two-argument list overload, but it takes the target service from the array
 * handed to run instead of from the captured state.
 */
package com.vmware.vshield.vsm.applicationgroup.service;

import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationGroupServiceImpl$AjcClosure15 extends AroundClosure {

    public ApplicationGroupServiceImpl$AjcClosure15(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])super.state;
        // The receiver comes from args[0], so whoever calls run decides the target; the page
        // attribute, filter and join point still come from state slots 1 to 3.
        return ApplicationGroupServiceImpl.list_aroundBody14((ApplicationGroupServiceImpl) args[0], (DomainObjectPageAttribute) state[1], (DomainObjectFilter) state[2], (JoinPoint) state[3]);
    }
}
