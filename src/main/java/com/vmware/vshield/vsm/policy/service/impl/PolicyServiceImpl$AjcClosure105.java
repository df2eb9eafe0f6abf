/*
 * An AspectJ around closure that runs exportHierarchyAsXmlAsync_aroundBody104 and returns its
 * result to whoever proceeds with the advised call.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;

public class PolicyServiceImpl$AjcClosure105 extends AroundClosure {
    public PolicyServiceImpl$AjcClosure105(Object state[]) {
        super(state);
    }

    public Object run(Object state[]) {
        Object obj[] = (Object[])super.state;
        // The service comes from run's argument; stored slots 1 to 5 hold three strings, a
        // Collection and a final string, in that order.
        return PolicyServiceImpl.exportHierarchyAsXmlAsync_aroundBody104((PolicyServiceImpl)state[0], (java.lang.String)obj[1], (java.lang.String)obj[2], (java.lang.String)obj[3], (Collection)obj[4], (java.lang.String)obj[5]);
    }
}
