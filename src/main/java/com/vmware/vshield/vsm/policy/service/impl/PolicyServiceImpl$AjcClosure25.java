/*
 * An AspectJ around closure that runs delete_aroundBody22 using only the stored state, then
 * returns null.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * An AspectJ around closure that runs delete_aroundBody24 and returns null.
 */
public class PolicyServiceImpl$AjcClosure25 extends AroundClosure {
    public PolicyServiceImpl$AjcClosure25(Object state[]) {
        super(state);
    }

    public Object run(Object state[]) {
        Object obj[] = (Object[])super.state;
        // The service comes from run's argument; the string, the boxed Boolean (unboxed by
        // Conversions) and the JoinPoint come from stored slots 1 to 3.
        PolicyServiceImpl.delete_aroundBody24((PolicyServiceImpl)state[0], (java.lang.String)obj[1], Conversions.booleanValue(obj[2]), (JoinPoint)obj[3]);
        return null;
    }
}
