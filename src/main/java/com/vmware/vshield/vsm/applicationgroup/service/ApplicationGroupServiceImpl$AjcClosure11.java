/*
 * Resumes an intercepted list call that takes a String, a page attribute and a filter. The
 * constructor keeps the captured array and run unpacks it into the method body.
 */
package com.vmware.vshield.vsm.applicationgroup.service;

import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationGroupServiceImpl$AjcClosure11 extends AroundClosure {

    public ApplicationGroupServiceImpl$AjcClosure11(Object[] args) {
        // super(args) stores the array in the inherited state field, which run reads back.
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])super.state;
        // Every value, the receiver included, comes from the captured state rather than from the
        // array passed to run.
        return ApplicationGroupServiceImpl.list_aroundBody10((ApplicationGroupServiceImpl) state[0], (String) state[1], (DomainObjectPageAttribute) state[2], (DomainObjectFilter) state[3], (JoinPoint) state[4]);
    }
}
