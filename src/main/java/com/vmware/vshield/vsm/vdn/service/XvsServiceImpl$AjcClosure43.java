/*
 * AspectJ around closure that proceeds into the static removeClusterFromVds body. The target comes
 * from the run arguments and the two strings come from the captured state.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class XvsServiceImpl$AjcClosure43 extends AroundClosure {

    public XvsServiceImpl$AjcClosure43(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The body yields a primitive boolean, while run must return Object, so
        // Conversions.booleanObject boxes the value.
        return Conversions.booleanObject(XvsServiceImpl.
                removeClusterFromVds_aroundBody42(
                (XvsServiceImpl) args[0], (String) state[1],
                (String) state[2]));
    }
}
