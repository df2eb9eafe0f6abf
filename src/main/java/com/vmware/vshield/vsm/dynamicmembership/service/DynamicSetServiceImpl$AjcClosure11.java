/*
 * Closure the transaction aspect invokes to run the service's delete body.
 */
package com.vmware.vshield.vsm.dynamicmembership.service;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DynamicSetServiceImpl$AjcClosure11 extends AroundClosure {

    public DynamicSetServiceImpl$AjcClosure11(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Slot 2 holds a boxed boolean that Conversions unboxes, and null is returned because the
        // body returns nothing.
        Object[] state = (Object[])this.state;
        DynamicSetServiceImpl.delete_aroundBody10((DynamicSetServiceImpl)args[0], (String)state[1], Conversions.booleanValue(state[2]));
        return null;
    }

}
