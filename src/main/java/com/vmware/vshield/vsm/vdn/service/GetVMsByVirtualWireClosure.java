/*
 * Resumes getVMsByVirtualWire for AspectJ around advice, forwarding the captured vdn id string to
 * VdnInventoryServiceImpl.getVMsByVirtualWire_aroundBody12 when run is called.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class GetVMsByVirtualWireClosure extends AroundClosure {

    public GetVMsByVirtualWireClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] state) {
        Object[] args = this.state;
        return VdnInventoryServiceImpl.getVMsByVirtualWire_aroundBody12((VdnInventoryServiceImpl) state[0], (String) args[1]);
    }
}
