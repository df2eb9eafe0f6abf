/*
 * AspectJ AroundClosure that, when advice proceeds, calls getVMsForTag_aroundBody62, the paged and
 * filtered form, and returns its result.
 */
package com.vmware.vshield.vsm.tags.service;

import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityTagServiceImpl$AjcClosure63 extends AroundClosure {

    public SecurityTagServiceImpl$AjcClosure63(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The receiver is cast from run's args[0], while the string, page attribute, filter and
        // join point are read from captured state slots 1 to 4.
        return SecurityTagServiceImpl.getVMsForTag_aroundBody62((SecurityTagServiceImpl)args[0], (String)state[1], (DomainObjectPageAttribute)state[2], (DomainObjectFilter)state[3], (JoinPoint)state[4]);
    }
}
