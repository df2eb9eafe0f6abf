/*
 * Resumes getAllVirtualWiresCount_aroundBody186 for around advice; the body takes only the
 * receiver, read from args[0].
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure187 extends AroundClosure {

    public VirtualWireServiceImpl$AjcClosure187(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Its result is handed back to the advice unchanged.
        return VirtualWireServiceImpl.getAllVirtualWiresCount_aroundBody186(
                (VirtualWireServiceImpl) args[0]);
    }
}
