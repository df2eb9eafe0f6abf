package com.vmware.vcloud.fabric.compute;

import java.util.concurrent.Future;

import com.vmware.vcloud.common.model.BaseObjectId;

import java.net.URI;

/**
 * The compute fabric: its objects (virtual resource pools, hub sets) looked up, changed and deleted by URI.
 */
public interface ComputeFabric {

   <T> Future<?> delete(Class<T> type, URI uri, boolean force);

   <T> T lookup(Class<T> type, URI uri);

   void updateVRPAllocationType(AllocationType allocationType, URI vrpId);

   /**
    * The compute hub (cluster) of the hypervisor manager that backs the virtual resource pool's
    * primary resource pool.
    */
   BaseObjectId getPrimaryComputeHubId(BaseObjectId vcId, BaseObjectId vrpId);
}
