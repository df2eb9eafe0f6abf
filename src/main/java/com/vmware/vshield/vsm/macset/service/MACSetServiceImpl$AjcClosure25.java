package com.vmware.vshield.vsm.macset.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Class created by AspectJ to wrap calls to list(String).
 */
public class MACSetServiceImpl$AjcClosure25 extends AroundClosure {

    /**
     * Wraps a call to list(String).
     */
    public MACSetServiceImpl$AjcClosure25(Object[] state) {
        super(state);
    }

    /**
     * Forwards the call to MACSetServiceImpl.list_aroundBody24(String,JoinPoint).
     */
    public Object run(Object[] ajc$aroundClosureArgs) {
        Object[] ajc$state = this.state;
        // Only the target comes from the call-time arguments; the string and join point are stored
        // state indexes 1 and 2.
        return MACSetServiceImpl.list_aroundBody24(
            (MACSetServiceImpl) ajc$aroundClosureArgs[0],
            (String) ajc$state[1],
            (JoinPoint) ajc$state[2]);
    }
}
