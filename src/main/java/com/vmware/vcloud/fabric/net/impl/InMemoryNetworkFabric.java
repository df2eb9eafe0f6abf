package com.vmware.vcloud.fabric.net.impl;

import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.logicalresource.GatewayLogicalResourceModel;
import com.vmware.vcloud.fabric.net.NetworkFabric;
import com.vmware.vcloud.fabric.net.NetworkPool;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The network fabric of this cell: its objects by URI, its network pools and the gateways of VDCs,
 * kept in memory for the life of the cell (no network manager is reached here).
 */
public class InMemoryNetworkFabric implements NetworkFabric {

   private final Map<URI, Object> objects = new ConcurrentHashMap<>();

   private final Map<URI, NetworkPool<?>> networkPools = new ConcurrentHashMap<>();

   private final Map<BaseObjectId, List<GatewayLogicalResourceModel>> gateways = new ConcurrentHashMap<>();

   @Override
   public <T> T lookupById(Class<T> type, URI uri) {
      Object object = objects.get(uri);
      return type.isInstance(object) ? type.cast(object) : null;
   }

   @Override
   public Collection<NetworkPool<?>> getNetworkPools() {
      return new ArrayList<>(networkPools.values());
   }

   @Override
   public List<GatewayLogicalResourceModel> getGatewaysByOrgVdcId(BaseObjectId orgVdcId) {
      return new ArrayList<>(gateways.getOrDefault(orgVdcId, List.of()));
   }
}
