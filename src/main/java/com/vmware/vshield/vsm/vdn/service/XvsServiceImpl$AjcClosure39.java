/*
 * AspectJ around closure that proceeds into the static updateVxlanPort body and returns its
 * result.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class XvsServiceImpl$AjcClosure39 extends AroundClosure {

    public XvsServiceImpl$AjcClosure39(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Both the target and the join point come from the captured state, and Conversions unboxes
        // slot one into the int port argument.
        return XvsServiceImpl.updateVxlanPort_aroundBody38(
                (XvsServiceImpl) state[0], Conversions.intValue(state[1]),
                (JoinPoint) state[2]);
    }
}
