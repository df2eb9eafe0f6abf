/*
 * Stands in for the provider VDC logical resource DAO of the cloud back end (outside code): the
 * logical resources of provider VDCs are kept in memory for the life of the cell, by id and, for
 * the unique ones, by provider VDC and type.
 */
package com.vmware.ssdc.backend.dao.impl;

import com.vmware.ssdc.backend.dao.PvdcLogicalResourceDao;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.logicalresource.LogicalResourceModel;
import com.vmware.vcloud.common.model.logicalresource.LogicalResourceType;
import com.vmware.vcloud.common.model.logicalresource.StorageClassProviderVdcLogicalResourceModel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class InMemoryPvdcLogicalResourceDao implements PvdcLogicalResourceDao {

   private final Map<BaseObjectId, LogicalResourceModel> resources = new ConcurrentHashMap<>();

   private final Map<BaseObjectId, Map<LogicalResourceType, LogicalResourceModel>> uniqueResources = new ConcurrentHashMap<>();

   @Override
   public LogicalResourceModel getUniqueLogicalResource(LogicalResourceType type, BaseObjectId providerVdcId) {
      return uniqueResources.getOrDefault(providerVdcId, Map.of()).get(type);
   }

   @Override
   public StorageClassProviderVdcLogicalResourceModel getStorageClassProvVdcLogicalResourceById(BaseObjectId id) {
      LogicalResourceModel resource = resources.get(id);
      return resource instanceof StorageClassProviderVdcLogicalResourceModel
            ? (StorageClassProviderVdcLogicalResourceModel) resource : null;
   }
}
