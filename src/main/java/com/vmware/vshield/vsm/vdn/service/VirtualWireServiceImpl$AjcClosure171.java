/*
 * Resumes reconfigMulticastInternal_aroundBody170 for around advice with the receiver from
 * args[0], a String from state[1] and an int from state[2].
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VirtualWireServiceImpl$AjcClosure171 extends AroundClosure {

    public VirtualWireServiceImpl$AjcClosure171(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int travels boxed in the Object state array and is unboxed by Conversions.intValue.
        return VirtualWireServiceImpl.reconfigMulticastInternal_aroundBody170(
                (VirtualWireServiceImpl) args[0],
                (String) state[1],
                Conversions.intValue(state[2]));
    }
}
