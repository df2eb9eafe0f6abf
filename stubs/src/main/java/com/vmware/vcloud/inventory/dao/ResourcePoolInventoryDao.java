/*
 * Stands in for the resource pool inventory DAO of the cloud's hypervisor manager inventory
 * (outside code).
 */
package com.vmware.vcloud.inventory.dao;

import com.vmware.ssdc.val.types.ComputeResourceVALRef;

import java.util.Collection;

public interface ResourcePoolInventoryDao {

   /**
    * The resource pools of that name in the cluster.
    */
   Collection<?> findResourcePoolsByName(ComputeResourceVALRef cluster, String name);
}
