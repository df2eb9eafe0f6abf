/*
 * Proceeds into moveVirtualWireToScope_aroundBody124; the Strings and JoinPoint come from state,
 * the instance comes from args[0], and null is returned.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure125 extends AroundClosure {
    public VirtualWireServiceImpl$AjcClosure125(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The two Strings keep their state order, state[1] then state[2], matching the body's
        // parameter order.
        VirtualWireServiceImpl.moveVirtualWireToScope_aroundBody124((VirtualWireServiceImpl) args[0], (java.lang.String) state[1], (java.lang.String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
