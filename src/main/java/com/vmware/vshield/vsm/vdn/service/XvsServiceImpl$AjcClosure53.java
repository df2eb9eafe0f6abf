/*
 * AspectJ around closure that proceeds into the static isVmknicPortGroup body. The target comes
 * from the run arguments and the string comes from the captured state.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class XvsServiceImpl$AjcClosure53 extends AroundClosure {

    public XvsServiceImpl$AjcClosure53(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The primitive boolean result is boxed through Conversions because run must return an
        // Object.
        return Conversions.booleanObject(XvsServiceImpl.
                isVmknicPortGroup_aroundBody52(
                (XvsServiceImpl) args[0], (String) state[1]));
    }
}
