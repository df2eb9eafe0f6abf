/*
 * Lets AspectJ around advice resume getVirtualWireByHostId, passing the captured host id string
 * and run's target to getVirtualWireByHostId_aroundBody24.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class GetVirtualWireByHostIdClosure extends AroundClosure {

    public GetVirtualWireByHostIdClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] state) {
        Object[] args = this.state;
        return VdnInventoryServiceImpl.getVirtualWireByHostId_aroundBody24((VdnInventoryServiceImpl) state[0], (String) args[1]);
    }
}
