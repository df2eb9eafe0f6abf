/*
 * Answers network lookups for a VDC from two in-memory maps keyed by VDC id, one for networks the
 * VDC owns and one for networks shared with it. Each result is a fresh ArrayList, so callers may
 * change it without touching the maps.
 */
package com.vmware.vcloud.fabric.net.dao.impl;

import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.logicalresource.TenantNetworkLogicalResourceModel;
import com.vmware.vcloud.fabric.net.dao.TenantNetworkLogicalResourceDao;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The networks of VDCs, kept in memory for the life of the cell: those each VDC owns and those
 * shared with it.
 */
public class InMemoryTenantNetworkLogicalResourceDao implements TenantNetworkLogicalResourceDao {

   private final Map<BaseObjectId, List<TenantNetworkLogicalResourceModel>> ownedNetworks = new ConcurrentHashMap<>();

   private final Map<BaseObjectId, List<TenantNetworkLogicalResourceModel>> sharedNetworks = new ConcurrentHashMap<>();

   @Override
   public List<TenantNetworkLogicalResourceModel> getNetworkLogicalResources(BaseObjectId vdcId) {
      // The owned list is already a copy, so appending the shared networks leaves ownedNetworks
      // unchanged; owned networks come first, then shared ones.
      List<TenantNetworkLogicalResourceModel> networks = getNetworkLogicalResourcesOwnedByVdc(vdcId);
      networks.addAll(sharedNetworks.getOrDefault(vdcId, List.of()));
      return networks;
   }

   @Override
   public List<TenantNetworkLogicalResourceModel> getNetworkLogicalResourcesOwnedByVdc(BaseObjectId vdcId) {
      return new ArrayList<>(ownedNetworks.getOrDefault(vdcId, List.of()));
   }
}
