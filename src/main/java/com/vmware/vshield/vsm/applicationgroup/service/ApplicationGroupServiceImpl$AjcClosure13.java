/*
 * Resumes the list overload that takes only a page attribute and a filter, passing the captured
 * values to its body when around advice proceeds.
 */
package com.vmware.vshield.vsm.applicationgroup.service;

import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationGroupServiceImpl$AjcClosure13 extends AroundClosure {

    public ApplicationGroupServiceImpl$AjcClosure13(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])super.state;
        // Slots 0 to 3 hold the service, page attribute, filter and join point; the array given to
        // run is ignored here.
        return ApplicationGroupServiceImpl.list_aroundBody12((ApplicationGroupServiceImpl) state[0], (DomainObjectPageAttribute) state[1], (DomainObjectFilter) state[2], (JoinPoint) state[3]);
    }
}
