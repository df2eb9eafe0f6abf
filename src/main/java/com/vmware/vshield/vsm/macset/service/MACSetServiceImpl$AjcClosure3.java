/*
 * Replays a create call taking a MACSet, a String and a boolean through create_aroundBody2 when
 * around advice proceeds.
 */
package com.vmware.vshield.vsm.macset.service;

import com.vmware.vshield.vsm.model.MACSet;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MACSetServiceImpl$AjcClosure3 extends AroundClosure {

    public MACSetServiceImpl$AjcClosure3(Object[] state) {
        super(state);
    }

    public Object run(Object[] ajc$aroundClosureArgs) {
        Object[] ajc$state = this.state;
        // The flag sits boxed in the Object array and is unboxed by Conversions.booleanValue
        // before the call.
        return MACSetServiceImpl.create_aroundBody2(
            (MACSetServiceImpl) ajc$aroundClosureArgs[0],
            (MACSet) ajc$state[1],
            (String) ajc$state[2],
            Conversions.booleanValue(ajc$state[3]));
    }
}
