/*
 * Holds the captured arguments of a save call and replays them through save_aroundBody10 when
 * around advice proceeds.
 */
package com.vmware.vshield.vsm.macset.service;

import com.vmware.vshield.vsm.model.MACSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MACSetServiceImpl$AjcClosure11 extends AroundClosure {

    public MACSetServiceImpl$AjcClosure11(Object[] state) {
        super(state);
    }

    public Object run(Object[] ajc$aroundClosureArgs) {
        Object[] ajc$state = this.state;
        // The receiver comes from captured slot 0, so a receiver passed to proceed is not used
        // here.
        return MACSetServiceImpl.save_aroundBody10(
            (MACSetServiceImpl) ajc$state[0],
            (MACSet) ajc$state[1],
            (JoinPoint) ajc$state[2]);
    }
}
