/*
 * AspectJ around closure that proceeds into the static validateClusterSwitch body. The target
 * comes from the run arguments and the two strings come from the captured state.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class XvsServiceImpl$AjcClosure31 extends AroundClosure {

    public XvsServiceImpl$AjcClosure31(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        XvsServiceImpl.validateClusterSwitch_aroundBody30(
                (XvsServiceImpl) args[0], (String) state[1],
                (String) state[2]);
        // The body has no result, so the closure returns null.
        return null;
    }
}
