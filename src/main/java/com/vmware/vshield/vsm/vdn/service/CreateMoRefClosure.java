/*
 * Lets AspectJ around advice resume a createMoRef call, passing captured arguments to
 * VdnInventoryServiceImpl.createMoRef_aroundBody42 when run is invoked.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CreateMoRefClosure extends AroundClosure {

    public CreateMoRefClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] state) {
        Object[] args = this.state;
        // The target comes from run's parameter; the rest come from the array given to the
        // constructor.
        return VdnInventoryServiceImpl.createMoRef_aroundBody42((VdnInventoryServiceImpl) state[0], (String) args[1], (String) args[2], Conversions.intValue(args[3]));
    }
}
