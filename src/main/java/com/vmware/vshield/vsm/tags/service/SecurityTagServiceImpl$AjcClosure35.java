/*
 * AspectJ AroundClosure that, when advice proceeds, calls list_aroundBody34 with paging and filter
 * objects and returns its result.
 */
package com.vmware.vshield.vsm.tags.service;

import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityTagServiceImpl$AjcClosure35 extends AroundClosure {

    public SecurityTagServiceImpl$AjcClosure35(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // All four values come from captured state: the receiver from slot 0, the page attribute
        // from slot 1, the filter from slot 2 and the join point from slot 3.
        return SecurityTagServiceImpl.list_aroundBody34((SecurityTagServiceImpl)state[0], (DomainObjectPageAttribute)state[1], (DomainObjectFilter)state[2], (JoinPoint)state[3]);
    }
}
