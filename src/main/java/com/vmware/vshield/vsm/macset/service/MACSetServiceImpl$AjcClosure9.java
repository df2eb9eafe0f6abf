/*
 * Replays the four-argument create call, together with its JoinPoint, through create_aroundBody8
 * when around advice proceeds, and returns that method's result.
 */
package com.vmware.vshield.vsm.macset.service;

import com.vmware.vshield.vsm.model.MACSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MACSetServiceImpl$AjcClosure9 extends AroundClosure {

    public MACSetServiceImpl$AjcClosure9(Object[] state) {
        super(state);
    }

    public Object run(Object[] ajc$aroundClosureArgs) {
        Object[] ajc$state = this.state;
        // The receiver is proceed argument 0 rather than captured slot 0. Slots 1 to 5 supply the
        // arguments, and Conversions.booleanValue unboxes the boolean.
        return MACSetServiceImpl.create_aroundBody8(
            (MACSetServiceImpl) ajc$aroundClosureArgs[0],
            (String) ajc$state[1],
            (MACSet) ajc$state[2],
            (String) ajc$state[3],
            Conversions.booleanValue(ajc$state[4]),
            (JoinPoint) ajc$state[5]);
    }
}
