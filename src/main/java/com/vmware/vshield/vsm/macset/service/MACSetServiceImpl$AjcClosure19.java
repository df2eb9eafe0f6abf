package com.vmware.vshield.vsm.macset.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Class created by AspectJ to wrap calls to delete(String,boolean).
 */
public class MACSetServiceImpl$AjcClosure19 extends AroundClosure {

    /**
     * Wraps a call to delete(String,boolean).
     */
    public MACSetServiceImpl$AjcClosure19(Object[] state) {
        super(state);
    }

    /**
     * Forwards the call to MACSetServiceImpl.delete_aroundBody18(String,boolean,JoinPoint).
     */
    public Object run(Object[] ajc$aroundClosureArgs) {
        Object[] ajc$state = this.state;
        // All values, target included, come from stored state; the boolean is kept boxed at index
        // 2 and unwrapped here.
        MACSetServiceImpl.delete_aroundBody18(
            (MACSetServiceImpl) ajc$state[0],
            (String) ajc$state[1],
            Conversions.booleanValue(ajc$state[2]),
            (JoinPoint) ajc$state[3]);
        // The wrapped delete returns nothing, so null is returned.
        return null;
    }
}
