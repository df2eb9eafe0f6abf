/*
 * An AspectJ around closure that runs addParent_aroundBody34 using only the stored state, then
 * returns null.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PolicyServiceImpl$AjcClosure35 extends AroundClosure {
    public PolicyServiceImpl$AjcClosure35(Object state[]) {
        super(state);
    }

    public Object run(Object state[]) {
        Object obj[] = (Object[])super.state;
        // Stored slots 0 to 3 must hold the service, two strings and the JoinPoint, in that order.
        PolicyServiceImpl.addParent_aroundBody34((PolicyServiceImpl)obj[0], (java.lang.String)obj[1], (java.lang.String)obj[2], (JoinPoint)obj[3]);
        return null;
    }
}
