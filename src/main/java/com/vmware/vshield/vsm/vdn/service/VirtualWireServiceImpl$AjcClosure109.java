/*
 * Lets around advice proceed into the getSwitchById body and returns its result.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure109 extends AroundClosure {
    public VirtualWireServiceImpl$AjcClosure109(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = super.state;
        // Only state[1] is read from the captured state; the instance comes from args[0].
        return VirtualWireServiceImpl.getSwitchById_aroundBody108((VirtualWireServiceImpl) args[0], (java.lang.String) state[1]);
    }
}
