/*
 * Lets an around advice proceed into updateVendorTemplate_aroundBody86, taking the String,
 * VendorTemplate and join point from the captured state.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.VendorTemplate;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInsertionServiceImpl$AjcClosure87 extends AroundClosure {


    public ServiceInsertionServiceImpl$AjcClosure87(Object[] _state)  {
        super(_state);
    }


    public Object run(Object[] _args) {
        Object[] state = super.state;
        // The target comes from _args[0], not state[0], so the object handed to proceed is the one
        // used; the long result is boxed.
        return Conversions.longObject( ServiceInsertionServiceImpl.updateVendorTemplate_aroundBody86((ServiceInsertionServiceImpl)_args[0], (String)state[1], (VendorTemplate)state[2], (JoinPoint)state[3]));
    }
}
