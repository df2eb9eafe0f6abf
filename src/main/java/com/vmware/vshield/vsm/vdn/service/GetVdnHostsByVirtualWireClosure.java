/*
 * Lets AspectJ around advice resume getVdnHostsByVirtualWire, casting captured slot one to String
 * and calling getVdnHostsByVirtualWire_aroundBody6 on the target given to run.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class GetVdnHostsByVirtualWireClosure extends AroundClosure {

    public GetVdnHostsByVirtualWireClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] state) {
        Object[] args = this.state;
        return VdnInventoryServiceImpl.getVdnHostsByVirtualWire_aroundBody6((VdnInventoryServiceImpl) state[0], (String) args[1]);
    }
}
