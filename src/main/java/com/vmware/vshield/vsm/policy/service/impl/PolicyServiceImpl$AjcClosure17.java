/*
 * An AspectJ around closure that runs save_aroundBody16 with a Map overload and returns its
 * result.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class PolicyServiceImpl$AjcClosure17 extends AroundClosure {
    public PolicyServiceImpl$AjcClosure17(Object state[]) {
        super(state);
    }

    public Object run(Object state[]) {
        Object obj[] = (Object[])super.state;
        // The service is taken from run's argument, and the Map from stored slot 1.
        return PolicyServiceImpl.save_aroundBody16((PolicyServiceImpl)state[0], (Map)obj[1]);
    }
}
