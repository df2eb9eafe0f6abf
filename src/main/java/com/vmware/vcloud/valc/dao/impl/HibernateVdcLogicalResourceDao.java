/*
 * Hibernate implementation of VdcLogicalResourceDao that queries VDC logical resources. The static
 * TYPES map turns a LogicalResourceType into the model subclass to query, so the type-based
 * lookups filter by class rather than by a type column. The storage-class lookups query
 * StorageClassVdcLogicalResourceModel directly, and the copy-state query goes through
 * VAppVmStorageClassMetricsModel to reach the VMs that are still copying their contents, grouped
 * by storage class.
 */
package com.vmware.vcloud.valc.dao.impl;

import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.VAppVmCreationStatus;
import com.vmware.vcloud.common.model.VAppVmModel;
import com.vmware.vcloud.common.model.VAppVmStorageClassMetricsModel;
import com.vmware.vcloud.common.model.logicalresource.ComputePolicyVdcLogicalResourceModel;
import com.vmware.vcloud.common.model.logicalresource.ComputeVdcLogicalResourceModel;
import com.vmware.vcloud.common.model.logicalresource.LogicalResourceType;
import com.vmware.vcloud.common.model.logicalresource.MaxComputePolicyVdcLogicalResourceModel;
import com.vmware.vcloud.common.model.logicalresource.NetworkPoolVdcLogicalResourceModel;
import com.vmware.vcloud.common.model.logicalresource.NetworkVdcLogicalResourceModel;
import com.vmware.vcloud.common.model.logicalresource.StorageClassVdcLogicalResourceModel;
import com.vmware.vcloud.common.model.logicalresource.VdcLogicalResourceModel;
import com.vmware.vcloud.common.persist.dao.AbstractHibernateDao;
import com.vmware.vcloud.valc.dao.VdcLogicalResourceDao;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository
public class HibernateVdcLogicalResourceDao extends AbstractHibernateDao<VdcLogicalResourceModel, BaseObjectId>
      implements VdcLogicalResourceDao {
   /**
    * Filled once in the static block and only read afterwards; a LogicalResourceType without an
    * entry here yields null as the class passed to createCriteria.
    */
   private static final Map<LogicalResourceType, Class<? extends VdcLogicalResourceModel>> TYPES = new HashMap<>();

   static {
      TYPES.put(LogicalResourceType.COMPUTE,              ComputeVdcLogicalResourceModel.class);
      TYPES.put(LogicalResourceType.NETWORK,              NetworkVdcLogicalResourceModel.class);
      TYPES.put(LogicalResourceType.NETWORK_POOL,         NetworkPoolVdcLogicalResourceModel.class);
      TYPES.put(LogicalResourceType.STORAGE_CLASS,        StorageClassVdcLogicalResourceModel.class);
      TYPES.put(LogicalResourceType.COMPUTE_POLICY,       ComputePolicyVdcLogicalResourceModel.class);
      TYPES.put(LogicalResourceType.MAX_COMPUTE_POLICY,   MaxComputePolicyVdcLogicalResourceModel.class);
   }

   @Override
   protected Class<VdcLogicalResourceModel> getModelClass() {
      return VdcLogicalResourceModel.class;
   }

   @Override
   @SuppressWarnings(value = "unchecked")
   public List<VdcLogicalResourceModel> getLogicalResources(BaseObjectId orgVdcId,
      LogicalResourceType logicalResourceType) {
      // The class from TYPES restricts the query to that subclass, and orgVdc.id narrows it to one
      // VDC.
      final Criteria criteria = createCriteria(TYPES.get(logicalResourceType));
      criteria.add(Restrictions.eq("orgVdc.id", orgVdcId));
      final List<VdcLogicalResourceModel> list = criteria.list();
      return list;
   }

   @Override
   public VdcLogicalResourceModel getUniqueLogicalResource(BaseObjectId orgVdcId,
            LogicalResourceType logicalResourceType) {
      final Criteria criteria = createCriteria(TYPES.get(logicalResourceType));
      criteria.add(Restrictions.eq("orgVdc.id", orgVdcId));
      // Hibernate's uniqueResult returns null when nothing matches and throws
      // NonUniqueResultException when more than one row matches.
      return (VdcLogicalResourceModel) criteria.uniqueResult();
   }

   @Override
   @SuppressWarnings(value = "unchecked")
   public <T extends VdcLogicalResourceModel> T getDefaultLogicalResource(BaseObjectId orgVdcId,
            LogicalResourceType logicalResourceType) {
      // The VDC id and the defaultResource flag must both match.
      final Criteria criteria = createCriteria(TYPES.get(logicalResourceType));
      criteria.add(Restrictions.conjunction()
            .add(Restrictions.eq("orgVdc.id", orgVdcId))
            .add(Restrictions.eq("defaultResource", true)));
      List<VdcLogicalResourceModel> logicalResources = criteria.list();
      // With several default rows the first list element is returned; no order is set on the
      // criteria, so which one that is depends on the database. No row gives null.
      if (logicalResources.size() > 0) {
         return (T) logicalResources.get(0);
      }
      return null;
   }

   @Override
   public VdcLogicalResourceModel getVdcStorageClassByName(BaseObjectId orgVdcId, String name) {
      final Criteria criteria = createCriteria(StorageClassVdcLogicalResourceModel.class);
      criteria.add(Restrictions.eq("orgVdc.id", orgVdcId)).add(Restrictions.eq("name", name));
      // Matches on VDC id and exact name together; uniqueResult gives null for no match and throws
      // on more than one.
      return (VdcLogicalResourceModel) criteria.uniqueResult();
   }

   @Override
   public StorageClassVdcLogicalResourceModel findStorageClass(final BaseObjectId lrId) {
      final Criteria criteria = createCriteria(StorageClassVdcLogicalResourceModel.class);
      criteria.add(Restrictions.eq("id", lrId));
      // Restricted to the storage-class subclass, so an id belonging to another logical-resource
      // type gives null.
      return (StorageClassVdcLogicalResourceModel) criteria.uniqueResult();
   }

   @Override
   public Map<BaseObjectId, Set<VAppVmModel>> getVmsInCopyStateForStorageClasses(Collection<BaseObjectId> lrIds) {
      // A null collection fails here with NullPointerException, and an empty one returns the
      // immutable empty map without running a query.
      Objects.requireNonNull(lrIds);
      if (lrIds.isEmpty()) {
         return Collections.emptyMap();
      }

      // When assertions are enabled, 1000 or more ids fail here; otherwise the full collection
      // goes into the IN clause.
      assert lrIds.size() < 1000;

      final Criteria criteria = createCriteria(VAppVmStorageClassMetricsModel.class);
      // The alias joins each metrics row to its VM so that the creation status can be filtered;
      // only VMs in COPYING_CONTENTS remain.
      criteria.add(Restrictions.in("storageClassLogicalResource.id", lrIds));
      criteria.createAlias("vappVm", "vappVm");
      criteria.add(Restrictions.eq("vappVm.creationStatus", VAppVmCreationStatus.COPYING_CONTENTS));
      @SuppressWarnings("unchecked")
      List<VAppVmStorageClassMetricsModel> metricsModels = criteria.list();

      // Every requested id gets its own empty set first, so ids with no copying VM still appear.
      // For example, ids {A, B} with one copying VM v1 on A give {A: {v1}, B: {}}.
      // Collectors.toMap throws IllegalStateException if the collection holds the same id twice.
      Map<BaseObjectId, Set<VAppVmModel>> result = lrIds.stream().collect(Collectors.toMap(lrId -> lrId, lrId -> new HashSet<>()));

      // Each row adds its VM to the set of its storage class; because the query filtered on the
      // same ids, the key is already present.
      metricsModels.forEach(metricModel -> {
         BaseObjectId lrId = metricModel.getStorageClassLogicalResource().getId();
         VAppVmModel vAppVmModel = metricModel.getVappVm();
         assert result.containsKey(lrId);
         result.get(lrId).add(vAppVmModel);
      });
      return result;
   }
}
