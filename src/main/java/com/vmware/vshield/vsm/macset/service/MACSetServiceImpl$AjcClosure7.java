/*
 * Replays a create call through create_aroundBody6 when around advice proceeds. The call carries a
 * String, a MACSet, a String, a boolean and the JoinPoint.
 */
package com.vmware.vshield.vsm.macset.service;

import com.vmware.vshield.vsm.model.MACSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MACSetServiceImpl$AjcClosure7 extends AroundClosure {

    public MACSetServiceImpl$AjcClosure7(Object[] state) {
        super(state);
    }

    public Object run(Object[] ajc$aroundClosureArgs) {
        Object[] ajc$state = this.state;
        // Every value comes from the six-slot captured state, with slot 0 as the receiver. The
        // boolean is unboxed from slot 4.
        return MACSetServiceImpl.create_aroundBody6(
            (MACSetServiceImpl) ajc$state[0],
            (String) ajc$state[1],
            (MACSet) ajc$state[2],
            (String) ajc$state[3],
            Conversions.booleanValue(ajc$state[4]),
            (JoinPoint) ajc$state[5]);
    }
}
