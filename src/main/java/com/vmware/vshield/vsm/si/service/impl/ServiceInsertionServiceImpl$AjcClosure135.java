/*
 * Defers one getByVirtualWire call: state[0] supplies the target, state[1] the String argument and
 * state[2] the join point, and run hands back whatever the body returns.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure135 extends AroundClosure {

    public ServiceInsertionServiceImpl$AjcClosure135(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return ServiceInsertionServiceImpl.getByVirtualWire_aroundBody134((ServiceInsertionServiceImpl) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
