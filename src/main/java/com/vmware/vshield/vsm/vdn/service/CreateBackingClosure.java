/*
 * Lets AspectJ around advice resume a createBacking call by replaying captured arguments into
 * VdnInventoryServiceImpl.createBacking_aroundBody40.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CreateBackingClosure extends AroundClosure {

    public CreateBackingClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] state) {
        Object[] args = this.state;
        // The int argument is stored boxed in the captured array and unboxed here before the call.
        return VdnInventoryServiceImpl.createBacking_aroundBody40((VdnInventoryServiceImpl) state[0], (String) args[1], (String) args[2], Conversions.intValue(args[3]));
    }
}
