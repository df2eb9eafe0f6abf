package com.vmware.vshield.vsm.macset.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Class created by AspectJ to wrap calls to get(String).
 */
public class MACSetServiceImpl$AjcClosure17 extends AroundClosure {

    /**
     * Wraps a call to get(String).
     */
    public MACSetServiceImpl$AjcClosure17(Object[] state) {
        super(state);
    }

    /**
     * Forwards the call to MACSetServiceImpl.get_aroundBody16(String,JoinPoint).
     */
    public Object run(Object[] ajc$aroundClosureArgs) {
        Object[] ajc$state = this.state;
        // Only the target is read from the call-time arguments; the identifier and join point come
        // from stored state indexes 1 and 2.
        return MACSetServiceImpl.get_aroundBody16(
            (MACSetServiceImpl) ajc$aroundClosureArgs[0],
            (String) ajc$state[1],
            (JoinPoint) ajc$state[2]);
    }
}
