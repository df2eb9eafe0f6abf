/*
 * Proceeds into getVirtualWireBackingMoidsByVdsId with one String argument and passes its result
 * back as an Object.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure129 extends AroundClosure {
    public VirtualWireServiceImpl$AjcClosure129(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = super.state;
        // Only state[1] is read here; state[0] is not, since the instance comes from args[0].
        return VirtualWireServiceImpl.getVirtualWireBackingMoidsByVdsId_aroundBody128((VirtualWireServiceImpl) args[0], (java.lang.String) state[1]);
    }
}
