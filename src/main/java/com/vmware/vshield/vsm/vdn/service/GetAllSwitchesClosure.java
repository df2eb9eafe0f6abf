/*
 * Lets AspectJ around advice resume a getAllSwitches call, passing a captured
 * ClusterComputeResource to VdnInventoryServiceImpl.getAllSwitches_aroundBody34.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;

import org.aspectj.runtime.internal.AroundClosure;

public class GetAllSwitchesClosure extends AroundClosure {

    public GetAllSwitchesClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] state) {
        Object[] args = this.state;
        // Slot zero of the captured array is not read here; the target comes from run's parameter
        // instead.
        return VdnInventoryServiceImpl.getAllSwitches_aroundBody34((VdnInventoryServiceImpl) state[0], (ClusterComputeResource) args[1]);
    }
}
