/*
 * AspectJ AroundClosure that, when advice proceeds, calls list_aroundBody36 with paging and filter
 * objects and returns its result.
 */
package com.vmware.vshield.vsm.tags.service;

import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityTagServiceImpl$AjcClosure37 extends AroundClosure {

    public SecurityTagServiceImpl$AjcClosure37(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The receiver is cast from run's args[0], while the page attribute, filter and join point
        // are read from captured state slots 1, 2 and 3.
        return SecurityTagServiceImpl.list_aroundBody36((SecurityTagServiceImpl)args[0], (DomainObjectPageAttribute)state[1], (DomainObjectFilter)state[2], (JoinPoint)state[3]);
    }
}
