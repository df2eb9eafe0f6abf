/*
 * Closure the transaction aspect invokes to run the service's validateScope body.
 */
package com.vmware.vshield.vsm.dynamicmembership.service;

import com.vmware.vshield.vsm.dynamicmembership.model.DynamicSet;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DynamicSetServiceImpl$AjcClosure15 extends AroundClosure {

    public DynamicSetServiceImpl$AjcClosure15(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // The body returns a primitive boolean, which Conversions boxes so it can pass back
        // through the aspect's Object result.
        Object[] state = (Object[])this.state;
        return Conversions.booleanObject(DynamicSetServiceImpl.validateScope_aroundBody14((DynamicSetServiceImpl)args[0], (DynamicSet)state[1], (String)state[2]));
    }

}
