/*
 * Replays a save call through save_aroundBody12 when around advice proceeds, using the captured
 * MACSet and JoinPoint.
 */
package com.vmware.vshield.vsm.macset.service;

import com.vmware.vshield.vsm.model.MACSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MACSetServiceImpl$AjcClosure13 extends AroundClosure {

    public MACSetServiceImpl$AjcClosure13(Object[] state) {
        super(state);
    }

    public Object run(Object[] ajc$aroundClosureArgs) {
        Object[] ajc$state = this.state;
        // The receiver is proceed argument 0, while slot 0 of the captured state goes unread.
        return MACSetServiceImpl.save_aroundBody12(
            (MACSetServiceImpl) ajc$aroundClosureArgs[0],
            (MACSet) ajc$state[1],
            (JoinPoint) ajc$state[2]);
    }
}
