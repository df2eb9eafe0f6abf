/*
 * Lets around advice proceed into the getVirtualWiresByVdnName body and passes its result back as
 * an Object.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure103 extends AroundClosure {
    public VirtualWireServiceImpl$AjcClosure103(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The instance comes from args[0] and the name from state[1]; a non-String in state[1]
        // throws ClassCastException.
        return VirtualWireServiceImpl.getVirtualWiresByVdnName_aroundBody102((VirtualWireServiceImpl) args[0], (java.lang.String) state[1]);
    }
}
