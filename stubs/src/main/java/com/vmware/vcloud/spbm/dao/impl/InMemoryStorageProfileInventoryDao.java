/*
 * Stands in for the storage policy inventory DAO of the cell (outside code): the storage policies
 * of each hypervisor manager (their morefs and capability type display names, by name) are kept in
 * memory for the life of the cell.
 */
package com.vmware.vcloud.spbm.dao.impl;

import com.vmware.ssdc.val.types.VCenterId;
import com.vmware.vcloud.spbm.dao.StorageProfileInventoryDao;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class InMemoryStorageProfileInventoryDao implements StorageProfileInventoryDao {

   private final Map<VCenterId, Map<String, String>> morefs = new ConcurrentHashMap<>();

   private final Map<VCenterId, Map<String, Set<String>>> capabilityTypeDisplayNames = new ConcurrentHashMap<>();

   @Override
   public Set<String> getCapabilityTypeDisplayNamesForStorageProfile(VCenterId vcId, String storagePolicyName) {
      return new HashSet<>(capabilityTypeDisplayNames.getOrDefault(vcId, Map.of()).getOrDefault(storagePolicyName, Set.of()));
   }

   @Override
   public String findStorageProfileMorefByName(VCenterId vcId, String storagePolicyName) {
      return morefs.getOrDefault(vcId, Map.of()).get(storagePolicyName);
   }
}
