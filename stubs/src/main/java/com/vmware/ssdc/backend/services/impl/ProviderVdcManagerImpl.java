/*
 * Stands in for the provider VDC manager of the cloud back end (outside code): provider VDCs are
 * read through the provider VDC DAO; the health of their root resource pools (the morefs of those
 * in the yellow state) and the storage containers that support each storage class of a provider
 * VDC are kept in memory for the life of the cell (no hypervisor manager is reached here).
 */
package com.vmware.ssdc.backend.services.impl;

import com.vmware.ssdc.backend.dao.ProviderVdcDao;
import com.vmware.ssdc.backend.services.ProviderVdcManager;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.Datastore;
import com.vmware.vcloud.common.model.vdc.ProviderVdcModel;
import com.vmware.vcloud.common.model.vdc.ProviderVdcResourcePoolModel;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.beans.factory.annotation.Autowired;

public class ProviderVdcManagerImpl implements ProviderVdcManager {

   @Autowired
   private ProviderVdcDao providerVdcDao;

   private final Set<String> yellowResourcePools = ConcurrentHashMap.newKeySet();

   private final Map<List<BaseObjectId>, Set<Datastore>> storageContainers = new ConcurrentHashMap<>();

   @Override
   public boolean areAllRootResourcePoolsInYellowState(ProviderVdcModel providerVdcModel) {
      if (providerVdcModel.getResourcePools().isEmpty()) {
         return false;
      }
      for (ProviderVdcResourcePoolModel rp : providerVdcModel.getResourcePools()) {
         if (!yellowResourcePools.contains(rp.getResourcePoolMoref())) {
            return false;
         }
      }
      return true;
   }

   @Override
   public boolean isPrimaryRootResourcePoolInYellowState(ProviderVdcModel providerVdcModel) {
      return yellowResourcePools.contains(providerVdcModel.getResourcePoolMoref());
   }

   @Override
   public EntityRef getProviderVdcRef(BaseObjectId providerVdcId) {
      ProviderVdcModel pvdc = providerVdcDao.get(providerVdcId);
      return pvdc == null ? null : pvdc.createEntityRef();
   }

   @Override
   public ProviderVdcModel getProviderVdcModel(EntityRef pvdcEntityRef) {
      return providerVdcDao.get(BaseObjectId.from(pvdcEntityRef));
   }

   @Override
   public Set<Datastore> getStorageContainersSupportingStorageClass(ProviderVdcModel pvdcModel, EntityRef storageClassEntityRef) {
      return new HashSet<>(storageContainers.getOrDefault(
            List.of(pvdcModel.getId(), BaseObjectId.from(storageClassEntityRef)), Set.of()));
   }
}
