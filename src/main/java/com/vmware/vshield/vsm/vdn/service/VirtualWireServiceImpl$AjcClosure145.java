/*
 * Proceeds into deleteVirtualWireBacking with one String; the body is void, so run returns null.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure145 extends AroundClosure {
    public VirtualWireServiceImpl$AjcClosure145(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The instance comes from args[0] and the String from state[1].
        VirtualWireServiceImpl.deleteVirtualWireBacking_aroundBody144((VirtualWireServiceImpl) args[0], (java.lang.String) state[1]);
        return null;
    }
}
