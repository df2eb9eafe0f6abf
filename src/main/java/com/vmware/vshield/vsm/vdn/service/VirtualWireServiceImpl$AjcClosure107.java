/*
 * Runs the deleteInternal body when around advice proceeds; because that body returns nothing, run
 * returns null.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VirtualWireServiceImpl$AjcClosure107 extends AroundClosure {
    public VirtualWireServiceImpl$AjcClosure107(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = super.state;
        // After a String at state[1], state holds three Booleans at indexes 2 to 4, and each is
        // unboxed to a primitive before the call.
        VirtualWireServiceImpl.deleteInternal_aroundBody106((VirtualWireServiceImpl) args[0], (java.lang.String) state[1], Conversions.booleanValue(state[2]), Conversions.booleanValue(state[3]), Conversions.booleanValue(state[4]));
        // run must return an Object and the void body gives none, so null is returned.
        return null;
    }
}
