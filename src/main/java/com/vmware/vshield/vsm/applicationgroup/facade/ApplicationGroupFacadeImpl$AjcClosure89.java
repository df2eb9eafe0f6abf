/*
 * An AroundClosure whose run method calls the static listNameAndIds_aroundBody88 on the
 * ApplicationGroupFacadeImpl taken from the run arguments, passing two boolean flags unboxed from
 * the closure's saved state.
 */
package com.vmware.vshield.vsm.applicationgroup.facade;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ApplicationGroupFacadeImpl$AjcClosure89 extends AroundClosure {
    public ApplicationGroupFacadeImpl$AjcClosure89(Object[] state) { super(state); }
    public Object run(Object[] ajc$args) {
        Object[] ajc$state = this.state;
        // The target comes from ajc$args[0], but both flags come from state slots 1 and 2, so they
        // keep the values captured when the closure was built.
        return ApplicationGroupFacadeImpl.listNameAndIds_aroundBody88(
            (ApplicationGroupFacadeImpl) ajc$args[0],
            Conversions.booleanValue(ajc$state[1]),
            Conversions.booleanValue(ajc$state[2]));
    }
}
