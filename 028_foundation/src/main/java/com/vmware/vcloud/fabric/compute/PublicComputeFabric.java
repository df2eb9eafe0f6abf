package com.vmware.vcloud.fabric.compute;

import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.fabric.compute.model.VrpRpViewModel;

/**
 * The public view of the compute fabric's virtual resource pools.
 */
public interface PublicComputeFabric {

   VrpRpViewModel getPublicVrpPrimaryResourcePool(BaseObjectId vrpId);
}
