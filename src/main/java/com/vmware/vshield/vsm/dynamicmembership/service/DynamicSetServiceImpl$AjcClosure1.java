/*
 * Closure the transaction aspect invokes to run the service's create body.
 */
package com.vmware.vshield.vsm.dynamicmembership.service;

import com.vmware.vshield.vsm.dynamicmembership.model.DynamicSet;

import org.aspectj.runtime.internal.AroundClosure;

public class DynamicSetServiceImpl$AjcClosure1 extends AroundClosure {

    public DynamicSetServiceImpl$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Captured slots 1 and 2 hold the set and the string, and the service comes from the
        // proceed arguments.
        Object[] state = (Object[])this.state;
        return DynamicSetServiceImpl.create_aroundBody0((DynamicSetServiceImpl)args[0], (DynamicSet)state[1], (String)state[2]);
    }

}
