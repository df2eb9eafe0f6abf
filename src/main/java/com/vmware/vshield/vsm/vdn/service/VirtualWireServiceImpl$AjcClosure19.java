/*
 * Resumes getTxVds_aroundBody18 for around advice, passing the receiver from args[0] and the
 * String captured at state[1].
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure19 extends AroundClosure {

    public VirtualWireServiceImpl$AjcClosure19(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The result is returned as is.
        return VirtualWireServiceImpl.getTxVds_aroundBody18(
                (VirtualWireServiceImpl) args[0],
                (String) state[1]);
    }
}
