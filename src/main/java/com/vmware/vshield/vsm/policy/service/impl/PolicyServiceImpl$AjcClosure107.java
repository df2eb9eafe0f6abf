/*
 * An AspectJ around closure that runs importHierarchyAync_aroundBody106 and hands its result back
 * as run's return value.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import com.vmware.vshield.vsm.policy.dto.SecurityPolicyHierarchyDto;

import org.aspectj.runtime.internal.AroundClosure;

public class PolicyServiceImpl$AjcClosure107 extends AroundClosure {
    public PolicyServiceImpl$AjcClosure107(Object state[]) {
        super(state);
    }

    public Object run(Object state[]) {
        Object obj[] = (Object[])super.state;
        // The service is read from run's argument array, and the string and
        // SecurityPolicyHierarchyDto from stored slots 1 and 2.
        return PolicyServiceImpl.importHierarchyAync_aroundBody106((PolicyServiceImpl)state[0], (java.lang.String)obj[1], (SecurityPolicyHierarchyDto)obj[2]);
    }
}
