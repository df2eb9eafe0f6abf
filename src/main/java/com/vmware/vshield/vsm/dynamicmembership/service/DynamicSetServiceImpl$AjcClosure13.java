/*
 * Closure the transaction aspect invokes to run the service's bindToScope body.
 */
package com.vmware.vshield.vsm.dynamicmembership.service;

import com.vmware.vshield.vsm.dynamicmembership.model.DynamicSet;

import org.aspectj.runtime.internal.AroundClosure;

public class DynamicSetServiceImpl$AjcClosure13 extends AroundClosure {

    public DynamicSetServiceImpl$AjcClosure13(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Slots 1 and 2 hold the set and the string, and null is returned because the body returns
        // nothing.
        Object[] state = (Object[])this.state;
        DynamicSetServiceImpl.bindToScope_aroundBody12((DynamicSetServiceImpl)args[0], (DynamicSet)state[1], (String)state[2]);
        return null;
    }

}
