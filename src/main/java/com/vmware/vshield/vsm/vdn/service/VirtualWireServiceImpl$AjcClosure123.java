/*
 * Proceeds into moveVirtualWireToScope_aroundBody122 with two Strings and the JoinPoint, taking
 * the instance from state as well, and returns null.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure123 extends AroundClosure {
    public VirtualWireServiceImpl$AjcClosure123(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = super.state;
        // Because the instance is state[0], passing a different object to proceed does not change
        // which instance runs the body.
        VirtualWireServiceImpl.moveVirtualWireToScope_aroundBody122((VirtualWireServiceImpl) state[0], (java.lang.String) state[1], (java.lang.String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
