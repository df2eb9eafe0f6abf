package com.vmware.vshield.vsm.macset.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Class created by AspectJ to wrap calls to list(String).
 */
public class MACSetServiceImpl$AjcClosure23 extends AroundClosure {

    /**
     * Wraps a call to list(String).
     */
    public MACSetServiceImpl$AjcClosure23(Object[] state) {
        super(state);
    }

    /**
     * Forwards the call to MACSetServiceImpl.list_aroundBody22(String,JoinPoint).
     */
    public Object run(Object[] ajc$aroundClosureArgs) {
        Object[] ajc$state = this.state;
        // Target, string argument and join point are all read from stored state indexes 0 to 2;
        // call-time arguments are ignored.
        return MACSetServiceImpl.list_aroundBody22(
            (MACSetServiceImpl) ajc$state[0],
            (String) ajc$state[1],
            (JoinPoint) ajc$state[2]);
    }
}
