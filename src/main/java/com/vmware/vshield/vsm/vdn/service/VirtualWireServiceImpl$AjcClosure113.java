/*
 * Proceeds into resolveVirtualWireToPgId with two String arguments and returns whatever that body
 * yields.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure113 extends AroundClosure {
    public VirtualWireServiceImpl$AjcClosure113(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The two Strings keep their state order, state[1] then state[2]; swapping them would pass
        // the values to the wrong parameters.
        return VirtualWireServiceImpl.resolveVirtualWireToPgId_aroundBody112((VirtualWireServiceImpl) args[0], (java.lang.String) state[1], (java.lang.String) state[2]);
    }
}
