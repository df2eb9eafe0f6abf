/*
 * Finds the id of the cluster a host belongs to. It looks the id up in the inventory, and only
 * when the entity found is a host system does it read that host's cluster; every other outcome
 * yields null.
 */
package com.vmware.vshield.vsm.iprepository.service;

import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;
import com.vmware.vshield.vsm.inventory.model.HostSystem;
import com.vmware.vshield.vsm.inventory.model.ManagedEntity;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.service.InventoryService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class IPRepositoryUtils {
    
    @Autowired
    private InventoryService inventoryService;
    
    @Transactional(readOnly = true)
    public String getClusterId(String hostId) {
        ManagedEntity hostObj = inventoryService.find(hostId);
        if (hostObj != null) {
            // Maps the entity's object type name to a binding constant so that only HOST_SYSTEM
            // entities are cast to HostSystem; any other type falls through to the null return.
            switch (VimObjectTypeBinding.getByObjectTypeName(hostObj.getObjectType().getName())) {
            case HOST_SYSTEM:
                HostSystem hostSytem = (HostSystem) hostObj;
                ClusterComputeResource cluster = hostSytem.getCluster();
                // A host that is not in a cluster has no cluster, so null is returned instead of
                // an id.
                if (cluster != null) {
                    return cluster.getId();
                }
                break;
            default:
                break;
            }
        }
        
        return null;
    }
    
}
