package com.vmware.vshield.vsm.macset.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Class created by AspectJ to wrap calls to get(String).
 */
public class MACSetServiceImpl$AjcClosure15 extends AroundClosure {

    /**
     * Wraps a call to get(String).
     */
    public MACSetServiceImpl$AjcClosure15(Object[] state) {
        super(state);
    }

    /**
     * Forwards the call to MACSetServiceImpl.get_aroundBody14(String,JoinPoint).
     */
    public Object run(Object[] ajc$aroundClosureArgs) {
        Object[] ajc$state = this.state;
        // Target, identifier and join point all come from stored state indexes 0 to 2; call-time
        // arguments are ignored.
        return MACSetServiceImpl.get_aroundBody14(
            (MACSetServiceImpl) ajc$state[0],
            (String) ajc$state[1],
            (JoinPoint) ajc$state[2]);
    }
}
