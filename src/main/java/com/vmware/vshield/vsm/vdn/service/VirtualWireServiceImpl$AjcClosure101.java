/*
 * Lets around advice proceed into the getVirtualWireByVdnId body and hands its result back
 * unchanged as an Object.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VirtualWireServiceImpl$AjcClosure101 extends AroundClosure {
    /**
     * The array given here becomes super.state, which run reads back.
     */
    public VirtualWireServiceImpl$AjcClosure101(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The instance comes from run's args[0]; Conversions unboxes the id in state[1], so
        // Integer 5000 becomes int 5000.
        return VirtualWireServiceImpl.getVirtualWireByVdnId_aroundBody100((VirtualWireServiceImpl) args[0], Conversions.intValue(state[1]));
    }
}
