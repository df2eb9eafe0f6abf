package com.vmware.vcloud.fabric.compute.vrp;

import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.fabric.compute.VirtualResourcePool;

import java.util.concurrent.Future;

/**
 * A virtual resource pool as the compute fabric itself uses it.
 */
public interface VirtualResourcePoolInternal extends VirtualResourcePool {

   /**
    * Recomputes the capacity of the resource pools that back the virtual resource pool.
    */
   Future<Void> refreshVrpBackingResourcePoolsCapacity(BaseObjectId vrpId);
}
