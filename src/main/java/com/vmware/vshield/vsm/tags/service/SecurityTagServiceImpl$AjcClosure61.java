/*
 * AspectJ AroundClosure that, when advice proceeds, calls getVMsForTag_aroundBody60, the paged and
 * filtered form, and returns its result.
 */
package com.vmware.vshield.vsm.tags.service;

import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityTagServiceImpl$AjcClosure61 extends AroundClosure {

    public SecurityTagServiceImpl$AjcClosure61(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // All five values come from captured state: the receiver from slot 0, the string from 1,
        // the page attribute from 2, the filter from 3 and the join point from 4.
        return SecurityTagServiceImpl.getVMsForTag_aroundBody60((SecurityTagServiceImpl)state[0], (String)state[1], (DomainObjectPageAttribute)state[2], (DomainObjectFilter)state[3], (JoinPoint)state[4]);
    }
}
