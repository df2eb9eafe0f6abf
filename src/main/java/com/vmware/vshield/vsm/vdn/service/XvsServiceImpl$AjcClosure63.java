/*
 * AspectJ around closure that proceeds into the static findVmknicPortgroup body.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class XvsServiceImpl$AjcClosure63 extends AroundClosure {

    public XvsServiceImpl$AjcClosure63(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The target comes from the run arguments; Conversions unboxes state slot one to the int
        // argument, and slot two is cast to the string argument.
        return XvsServiceImpl.findVmknicPortgroup_aroundBody62(
                (XvsServiceImpl) args[0], Conversions.intValue(state[1]),
                (String) state[2]);
    }
}
