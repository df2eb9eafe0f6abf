package com.vmware.vshield.vsm.macset.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Class created by AspectJ to wrap calls to delete(String,boolean).
 */
public class MACSetServiceImpl$AjcClosure21 extends AroundClosure {

    /**
     * Wraps a call to delete(String,boolean).
     */
    public MACSetServiceImpl$AjcClosure21(Object[] state) {
        super(state);
    }

    /**
     * Forwards the call to MACSetServiceImpl.delete_aroundBody20(String,boolean,JoinPoint).
     */
    public Object run(Object[] ajc$aroundClosureArgs) {
        Object[] ajc$state = this.state;
        // The target is taken from the call-time arguments; the boolean is kept boxed at state
        // index 2 and unwrapped by Conversions.booleanValue.
        MACSetServiceImpl.delete_aroundBody20(
            (MACSetServiceImpl) ajc$aroundClosureArgs[0],
            (String) ajc$state[1],
            Conversions.booleanValue(ajc$state[2]),
            (JoinPoint) ajc$state[3]);
        // The wrapped delete is void, so null is returned.
        return null;
    }
}
