/*
 * AspectJ AroundClosure that, when advice proceeds, calls delete_aroundBody20, which takes no join
 * point.
 */
package com.vmware.vshield.vsm.tags.service;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SecurityTagServiceImpl$AjcClosure21 extends AroundClosure {

    public SecurityTagServiceImpl$AjcClosure21(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The receiver comes from run's args[0], and the Object in state slot 2 is unboxed to a
        // boolean for the flag.
        SecurityTagServiceImpl.delete_aroundBody20((SecurityTagServiceImpl)args[0], (String)state[1], Conversions.booleanValue(state[2]));
        // The wrapped body returns nothing, so null is returned to satisfy run's Object result.
        return null;
    }
}
