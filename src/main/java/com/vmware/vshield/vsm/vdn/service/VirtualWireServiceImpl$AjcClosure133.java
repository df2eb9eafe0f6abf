/*
 * Proceeds into getVdnCluster with a String and a boolean flag from state and returns its result.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VirtualWireServiceImpl$AjcClosure133 extends AroundClosure {
    public VirtualWireServiceImpl$AjcClosure133(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = super.state;
        // state[2] holds a boxed Boolean that Conversions.booleanValue turns back into a
        // primitive, so Boolean.TRUE becomes true.
        return VirtualWireServiceImpl.getVdnCluster_aroundBody132((VirtualWireServiceImpl) args[0], (java.lang.String) state[1], Conversions.booleanValue(state[2]));
    }
}
