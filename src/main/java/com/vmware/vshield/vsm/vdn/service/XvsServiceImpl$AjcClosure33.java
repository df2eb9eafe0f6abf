/*
 * AspectJ around closure that proceeds into the static validateSwitchVlan body. The target comes
 * from the run arguments.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class XvsServiceImpl$AjcClosure33 extends AroundClosure {

    public XvsServiceImpl$AjcClosure33(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The state holds boxed values, so Conversions unboxes slot one to a long and slot two to
        // an int before the call; the closure then returns null.
        XvsServiceImpl.validateSwitchVlan_aroundBody32(
                (XvsServiceImpl) args[0], Conversions.longValue(state[1]),
                Conversions.intValue(state[2]));
        return null;
    }
}
