/*
 * Closure the transaction aspect invokes to run the service's getScope body.
 */
package com.vmware.vshield.vsm.dynamicmembership.service;

import com.vmware.vshield.vsm.dynamicmembership.model.DynamicSet;

import org.aspectj.runtime.internal.AroundClosure;

public class DynamicSetServiceImpl$AjcClosure17 extends AroundClosure {

    public DynamicSetServiceImpl$AjcClosure17(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Captured slot 1 holds the set, while the service comes from the proceed arguments.
        Object[] state = (Object[])this.state;
        return DynamicSetServiceImpl.getScope_aroundBody16((DynamicSetServiceImpl)args[0], (DynamicSet)state[1]);
    }

}
