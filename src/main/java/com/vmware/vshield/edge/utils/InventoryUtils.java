package com.vmware.vshield.edge.utils;

import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;
import com.vmware.vshield.vsm.inventory.model.ResourcePool;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.vsmconfig.service.VsmConfigService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Where the edge appliance VMs are placed, read from the manager's inventory (the objects of the
 * hypervisor manager it is registered with).
 */
@Component
public class InventoryUtils {

    @Autowired
    private InventoryService inventoryService;

    @Autowired
    private VsmConfigService vsmConfigService;

    /**
     * What the inventory knows of an edge appliance VM.
     */
    public static class VseVmInfo {

        private final String vmId;

        private final String resourcePoolId;

        public VseVmInfo(String vmId, String resourcePoolId) {
            this.vmId = vmId;
            this.resourcePoolId = resourcePoolId;
        }

        public String getVmId() {
            return vmId;
        }

        public String getResourcePoolId() {
            return resourcePoolId;
        }
    }

    /**
     * The cluster that owns the resource pool; null when the pool is not in the inventory or not in
     * a cluster.
     */
    public ClusterComputeResource retrieveOwnerOfResourcePool(String resourcePoolId) {
        if (resourcePoolId == null) {
            return null;
        }
        ResourcePool resourcePool = inventoryService.find(resourcePoolId, ResourcePool.class);
        if (resourcePool == null) {
            return null;
        }
        return resourcePool.getCluster();
    }

    /**
     * The VM as the inventory holds it; null when it is not there, or when it is on another
     * hypervisor manager than the one this manager is registered with.
     */
    public VseVmInfo getVseVmInfo(String vmId, String vcUuid) {
        if (vmId == null || (vcUuid != null && !vcUuid.equals(vsmConfigService.getVcUuid()))) {
            return null;
        }
        VirtualMachine vm = inventoryService.find(vmId, VirtualMachine.class);
        if (vm == null) {
            return null;
        }
        return new VseVmInfo(vm.getId(), vm.getResourcePoolId());
    }
}
