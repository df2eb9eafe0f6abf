/*
 * Lets around advice proceed into the getVirtualWireByVdnIdNoThrow body and returns its result as
 * is.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VirtualWireServiceImpl$AjcClosure105 extends AroundClosure {
    public VirtualWireServiceImpl$AjcClosure105(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = super.state;
        // Conversions unboxes the int id from state[1]; the instance is whatever the advice passed
        // as args[0].
        return VirtualWireServiceImpl.getVirtualWireByVdnIdNoThrow_aroundBody104((VirtualWireServiceImpl) args[0], Conversions.intValue(state[1]));
    }
}
