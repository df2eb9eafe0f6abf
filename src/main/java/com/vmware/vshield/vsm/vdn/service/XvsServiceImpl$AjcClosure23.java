/*
 * AspectJ around closure that proceeds into the static prepareHost body and returns its result.
 * The target, host string and join point all come from the captured state.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class XvsServiceImpl$AjcClosure23 extends AroundClosure {

    public XvsServiceImpl$AjcClosure23(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return XvsServiceImpl.prepareHost_aroundBody22(
                (XvsServiceImpl) state[0], (String) state[1],
                (JoinPoint) state[2]);
    }
}
