/*
 * Bridges an around advice back to updateVendorTemplate_aroundBody84, where every argument, the
 * target at index 0 included, comes from state captured at construction.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.VendorTemplate;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInsertionServiceImpl$AjcClosure85 extends AroundClosure {


    public ServiceInsertionServiceImpl$AjcClosure85(Object[] _state)  {
        super(_state);
    }


    public Object run(Object[] _args) {
        Object[] state = super.state;
        // The _args given to proceed are ignored, and the long result is boxed to Long.
        return Conversions.longObject( ServiceInsertionServiceImpl.updateVendorTemplate_aroundBody84((ServiceInsertionServiceImpl)state[0], (String)state[1], (VendorTemplate)state[2], (JoinPoint)state[3]));
    }
}
