/*
 * An AspectJ around-advice closure that runs the paged, filtered list_aroundBody96 and returns its
 * result.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure97 extends AroundClosure {
    public SecurityGroupServiceImpl$AjcClosure97(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;

        // Every argument comes from the stored state: the target at 0, the String at 1, the page
        // attribute at 2, the filter at 3 and the JoinPoint at 4.
        return SecurityGroupServiceImpl.list_aroundBody96((SecurityGroupServiceImpl) state[0], (String) state[1],
                (DomainObjectPageAttribute) state[2], (DomainObjectFilter) state[3], (JoinPoint) state[4]);
    }
}
