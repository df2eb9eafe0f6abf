/*
 * AspectJ around closure that proceeds into the static validateAddHostToSwitch body. The target
 * comes from the run arguments, and a string and a raw Set come from the captured state.
 */
package com.vmware.vshield.vsm.vdn.service;

import java.util.Set;

import org.aspectj.runtime.internal.AroundClosure;

public class XvsServiceImpl$AjcClosure29 extends AroundClosure {

    public XvsServiceImpl$AjcClosure29(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        XvsServiceImpl.validateAddHostToSwitch_aroundBody28(
                (XvsServiceImpl) args[0], (String) state[1],
                (Set) state[2]);
        // The body has no result, so null is handed back to the advice.
        return null;
    }
}
