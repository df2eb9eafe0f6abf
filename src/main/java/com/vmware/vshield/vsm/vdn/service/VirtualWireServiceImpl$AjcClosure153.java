/*
 * Proceeds into getAllVirtualWiresByStatus with a PagingInfo and a raw Set from state, and returns
 * the result as an Object.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.dto.PagingInfo;

import java.util.Set;

import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure153 extends AroundClosure {
    public VirtualWireServiceImpl$AjcClosure153(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The Set cast is raw, so its element type is not checked before the body runs.
        return VirtualWireServiceImpl.getAllVirtualWiresByStatus_aroundBody152((VirtualWireServiceImpl) args[0], (PagingInfo) state[1], (Set) state[2]);
    }
}
