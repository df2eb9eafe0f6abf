/*
 * Replays a create call with a String, a MACSet and a second String through create_aroundBody4
 * when around advice proceeds.
 */
package com.vmware.vshield.vsm.macset.service;

import com.vmware.vshield.vsm.model.MACSet;

import org.aspectj.runtime.internal.AroundClosure;

public class MACSetServiceImpl$AjcClosure5 extends AroundClosure {

    public MACSetServiceImpl$AjcClosure5(Object[] state) {
        super(state);
    }

    public Object run(Object[] ajc$aroundClosureArgs) {
        Object[] ajc$state = this.state;
        // The receiver is proceed argument 0, and no JoinPoint is passed on.
        return MACSetServiceImpl.create_aroundBody4(
            (MACSetServiceImpl) ajc$aroundClosureArgs[0],
            (String) ajc$state[1],
            (MACSet) ajc$state[2],
            (String) ajc$state[3]);
    }
}
