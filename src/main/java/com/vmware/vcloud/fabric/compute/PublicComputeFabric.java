package com.vmware.vcloud.fabric.compute;

import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.fabric.compute.model.VrpRpViewModel;
import com.vmware.vcloud.fabric.compute.model.VrpViewModel;

import java.util.List;

/**
 * The public view of the compute fabric's virtual resource pools.
 */
public interface PublicComputeFabric {

   VrpRpViewModel getPublicVrpPrimaryResourcePool(BaseObjectId vrpId);

   VrpViewModel getPublicVrp(BaseObjectId vrpId);

   List<VrpRpViewModel> getPublicVrpResourcePools(BaseObjectId vrpId);
}
