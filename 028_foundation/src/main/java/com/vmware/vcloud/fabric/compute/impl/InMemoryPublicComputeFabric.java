package com.vmware.vcloud.fabric.compute.impl;

import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.fabric.compute.PublicComputeFabric;
import com.vmware.vcloud.fabric.compute.model.VrpRpViewModel;
import com.vmware.vcloud.fabric.compute.model.VrpViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The public compute fabric of this cell: the virtual resource pools and their backing resource
 * pools, kept in memory for the life of the cell (no hypervisor manager is reached here).
 */
public class InMemoryPublicComputeFabric implements PublicComputeFabric {

   private final Map<BaseObjectId, VrpViewModel> vrps = new ConcurrentHashMap<>();

   private final Map<BaseObjectId, List<VrpRpViewModel>> resourcePools = new ConcurrentHashMap<>();

   @Override
   public VrpRpViewModel getPublicVrpPrimaryResourcePool(BaseObjectId vrpId) {
      for (VrpRpViewModel rp : getPublicVrpResourcePools(vrpId)) {
         if (rp.isPrimary()) {
            return rp;
         }
      }
      return null;
   }

   @Override
   public VrpViewModel getPublicVrp(BaseObjectId vrpId) {
      return vrps.get(vrpId);
   }

   @Override
   public List<VrpRpViewModel> getPublicVrpResourcePools(BaseObjectId vrpId) {
      return new ArrayList<>(resourcePools.getOrDefault(vrpId, List.of()));
   }
}
