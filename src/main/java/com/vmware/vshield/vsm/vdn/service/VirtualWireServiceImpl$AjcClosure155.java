/*
 * Proceeds into getVirtualWiresCountByStatus and boxes its primitive long result so that run can
 * return an Object.
 */
package com.vmware.vshield.vsm.vdn.service;

import java.util.Set;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VirtualWireServiceImpl$AjcClosure155 extends AroundClosure {
    public VirtualWireServiceImpl$AjcClosure155(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = super.state;
        // Conversions.longObject wraps the count, so a count of 42 comes back to the advice from
        // proceed as Long 42.
        return Conversions.longObject(VirtualWireServiceImpl.getVirtualWiresCountByStatus_aroundBody154((VirtualWireServiceImpl) args[0], (Set) state[1]));
    }
}
