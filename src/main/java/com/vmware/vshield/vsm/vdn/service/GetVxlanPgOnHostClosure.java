/*
 * Lets AspectJ around advice resume getVxlanPgOnHost, forwarding a captured HostSystem, a string
 * and run's target to VdnInventoryServiceImpl.getVxlanPgOnHost_aroundBody28.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.inventory.model.HostSystem;

import org.aspectj.runtime.internal.AroundClosure;

public class GetVxlanPgOnHostClosure extends AroundClosure {

    public GetVxlanPgOnHostClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] state) {
        Object[] args = this.state;
        return VdnInventoryServiceImpl.getVxlanPgOnHost_aroundBody28((VdnInventoryServiceImpl) state[0], (HostSystem) args[1], (String) args[2]);
    }
}
