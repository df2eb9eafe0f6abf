/*
 * Resumes getVirtualWireCountByHost for AspectJ around advice, using the captured host and cluster
 * id strings.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetVirtualWireCountByHostClosure extends AroundClosure {

    public GetVirtualWireCountByHostClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] state) {
        Object[] args = this.state;
        // run must return an Object, so the int count is boxed through Conversions.intObject.
        return Conversions.intObject(VdnInventoryServiceImpl.getVirtualWireCountByHost_aroundBody22((VdnInventoryServiceImpl) state[0], (String) args[1], (String) args[2]));
    }
}
