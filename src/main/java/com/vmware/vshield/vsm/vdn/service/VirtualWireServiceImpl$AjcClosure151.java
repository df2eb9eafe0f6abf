/*
 * Proceeds into getAllForLoggedInUser with the PagingInfo from state[1] and returns the body's
 * result.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.dto.PagingInfo;

import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure151 extends AroundClosure {
    public VirtualWireServiceImpl$AjcClosure151(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The instance comes from args[0], and the PagingInfo is passed through as captured.
        return VirtualWireServiceImpl.getAllForLoggedInUser_aroundBody150((VirtualWireServiceImpl) args[0], (PagingInfo) state[1]);
    }
}
