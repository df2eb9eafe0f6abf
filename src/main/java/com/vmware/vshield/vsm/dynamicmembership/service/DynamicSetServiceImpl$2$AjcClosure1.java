/*
 * Closure the transaction aspect invokes to run the MAC-node translate body.
 */
package com.vmware.vshield.vsm.dynamicmembership.service;

import com.vmware.vshield.vsm.dynamicmembership.model.DynamicSet;

import org.aspectj.runtime.internal.AroundClosure;

public class DynamicSetServiceImpl$2$AjcClosure1 extends AroundClosure {

    public DynamicSetServiceImpl$2$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Captured slot 1 holds the set, while the provider comes from the proceed arguments.
        Object[] state = (Object[])this.state;
        return DynamicSetServiceImpl$2.translateBody((DynamicSetServiceImpl$2)args[0], (DynamicSet)state[1]);
    }

}
