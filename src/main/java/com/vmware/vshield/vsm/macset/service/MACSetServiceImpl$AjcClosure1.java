/*
 * Defers a create call until around advice proceeds, then passes the captured MACSet and String
 * and the receiver given to proceed to the static create_aroundBody0.
 */
package com.vmware.vshield.vsm.macset.service;

import com.vmware.vshield.vsm.model.MACSet;

import org.aspectj.runtime.internal.AroundClosure;

public class MACSetServiceImpl$AjcClosure1 extends AroundClosure {

    public MACSetServiceImpl$AjcClosure1(Object[] state) {
        super(state);
    }

    public Object run(Object[] ajc$aroundClosureArgs) {
        Object[] ajc$state = this.state;
        return MACSetServiceImpl.create_aroundBody0(
            (MACSetServiceImpl) ajc$aroundClosureArgs[0],
            (MACSet) ajc$state[1],
            (String) ajc$state[2]);
    }
}
