/*
 * An AspectJ around-advice closure that runs the paged, filtered list_aroundBody98 and returns its
 * result.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure99 extends AroundClosure {
    public SecurityGroupServiceImpl$AjcClosure99(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;

        // The target service comes from args[0], while the String, page attribute, filter and
        // JoinPoint come from state slots 1 through 4.
        return SecurityGroupServiceImpl.list_aroundBody98((SecurityGroupServiceImpl) args[0],
                (String) state[1], (DomainObjectPageAttribute) state[2], (DomainObjectFilter) state[3],
                (JoinPoint) state[4]);
    }
}
