/*
 * An AspectJ around closure that runs bindSecurityGroups_aroundBody60 and returns null.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PolicyServiceImpl$AjcClosure61 extends AroundClosure {
    public PolicyServiceImpl$AjcClosure61(Object state[]) {
        super(state);
    }

    public Object run(Object state[]) {
        Object obj[] = (Object[])super.state;
        // The service comes from run's argument; the string, the raw Set and the JoinPoint come
        // from stored slots 1 to 3.
        PolicyServiceImpl.bindSecurityGroups_aroundBody60((PolicyServiceImpl)state[0], (java.lang.String)obj[1], (Set)obj[2], (JoinPoint)obj[3]);
        return null;
    }
}
