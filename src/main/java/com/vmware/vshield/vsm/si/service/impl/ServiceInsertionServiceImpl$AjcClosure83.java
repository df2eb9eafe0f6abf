/*
 * Lets an AspectJ around advice proceed into the updateVendorTemplate body by replaying the
 * target, String, VendorTemplate and join point held in the state array.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.VendorTemplate;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInsertionServiceImpl$AjcClosure83 extends AroundClosure {


    public ServiceInsertionServiceImpl$AjcClosure83(Object[] _state)  {
        super(_state);
    }


    public Object run(Object[] _args) {
        Object[] state = super.state;
        // The body yields a primitive long, which is boxed because run must return an Object.
        return Conversions.longObject( ServiceInsertionServiceImpl.updateVendorTemplate_aroundBody82((ServiceInsertionServiceImpl)state[0], (String)state[1], (VendorTemplate)state[2], (JoinPoint)state[3]));
    }
}
