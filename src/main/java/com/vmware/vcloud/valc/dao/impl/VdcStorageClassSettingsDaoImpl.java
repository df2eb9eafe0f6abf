/*
 * Stores and reads per-storage-class VDC settings through Hibernate criteria, and hands callers
 * VdcStorageClassConfig objects rather than entities. Lookups by VDC and storage-class name first
 * resolve the logical resource through VdcLogicalResourceDao. Every query that returns a config,
 * including the read-back after an insert, uses one shared projection that maps selected columns
 * onto config properties. Writes build or load VdcStorageClassSettingsModel entities through
 * RepositoryTemplate. Every public operation runs in its own new transaction, which is read-only
 * for lookups.
 */
package com.vmware.vcloud.valc.dao.impl;

import com.vmware.vcloud.valc.dao.VdcLogicalResourceDao;
import com.vmware.vcloud.backend.config.VdcStorageClassConfig;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.logicalresource.StorageClassVdcLogicalResourceModel;
import com.vmware.vcloud.common.model.logicalresource.VdcLogicalResourceModel;
import com.vmware.vcloud.common.model.logicalresource.VdcStorageClassSettingsModel;
import com.vmware.vcloud.common.repository.RepositoryTemplate;
import com.vmware.vcloud.valc.dao.VdcStorageClassSettingsDao;

import java.net.URI;
import java.util.Objects;

import org.hibernate.HibernateException;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.ProjectionList;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.transform.AliasToBeanResultTransformer;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class VdcStorageClassSettingsDaoImpl implements VdcStorageClassSettingsDao {
   
   @Autowired
   private VdcLogicalResourceDao vdcLogicalResourceDao;
   
   @Autowired
   private RepositoryTemplate repositoryTemplate;
   
   /**
    * Filled once per instance by the constructor and reused by both query helpers. Each alias must
    * name a writable property of VdcStorageClassConfig, because AliasToBeanResultTransformer sets
    * properties by alias. So the entity path vdcLogicalResource.id lands in vdcLrId.
    */
   private final ProjectionList DEFAULT_PROJECTION = Projections.projectionList();
   
   /**
    * Constructs a new, fully configured {@link VdcStorageClassSettingsDaoImpl}.
    */
   public VdcStorageClassSettingsDaoImpl() {
      DEFAULT_PROJECTION.add(Projections.property("id"), "id");
      DEFAULT_PROJECTION.add(Projections.property("vdcLogicalResource.id"), "vdcLrId");
      DEFAULT_PROJECTION.add(Projections.property("diskIopsEnabled"), "diskIopsEnabled");
      DEFAULT_PROJECTION.add(Projections.property("diskIopsDefault"), "diskIopsDefault");
      DEFAULT_PROJECTION.add(Projections.property("diskIopsMax"), "diskIopsMax");
      DEFAULT_PROJECTION.add(Projections.property("diskLimitInMb"), "diskLimitInMb");
      DEFAULT_PROJECTION.add(Projections.property("storageClassIopsLimit"), "storageClassIopsLimit");
      DEFAULT_PROJECTION.add(Projections.property("diskIopsPerGbMax"), "diskIopsPerGbMax");
   }

   /**
    * REQUIRES_NEW suspends any transaction the caller has open and runs this lookup in a separate
    * read-only one.
    */
   @Override
   @Transactional(propagation = Propagation.REQUIRES_NEW, readOnly = true)
   public VdcStorageClassConfig findConfigByVdcIdAndStorageClassName(BaseObjectId vdcId, String storageClassName) {
      Objects.requireNonNull(vdcId, "vdcId");
      Objects.requireNonNull(storageClassName, "storageClassName");
      
      VdcLogicalResourceModel lrModel = vdcLogicalResourceDao.getVdcStorageClassByName(vdcId, storageClassName); 
      // If the VDC has no storage class with that name, the method returns null before any
      // settings query runs.
      if (lrModel == null) {
         return null;
      }
      
      // The settings rows reference the logical resource through vdcLogicalResource.id, so the
      // resolved model's id is the key for the settings query.
      return getSettingsByLogicalResourceId(lrModel.getId());
   }

   @Override
   @Transactional(propagation = Propagation.REQUIRES_NEW, readOnly = true)
   public VdcStorageClassConfig findConfigByLogicalResourceId(URI lrId) {
      Objects.requireNonNull(lrId, "lrId");

      return getSettingsByLogicalResourceId(lrId);
   }
   
   @Override
   @Transactional(propagation = Propagation.REQUIRES_NEW)
   public VdcStorageClassConfig insertSettings(VdcStorageClassConfig config, URI lrId) {
      Objects.requireNonNull(config, "config");
      Objects.requireNonNull(lrId, "lrId");
      
      VdcStorageClassSettingsModel model = createModelFromConfig(config, lrId);
      // Saving first gives the model the id that the read-back uses.
      repositoryTemplate.save(model);
      // The row is read back through the projection, so the caller gets the same config shape the
      // find methods return rather than the entity.
      return getSettingsById(model.getId());
   }
   
   @Override
   @Transactional(propagation = Propagation.REQUIRES_NEW)
   public void updateSettings(VdcStorageClassConfig config) {
      Objects.requireNonNull(config, "config");
      // An id is required because the update targets an existing row; configs returned by
      // insertSettings and the find methods carry one.
      Objects.requireNonNull(config.getId(), "config.id");
      
      // Fetch the corresponding records
      BaseObjectId id  = config.getId();
      VdcStorageClassSettingsModel model = repositoryTemplate.findById(id, VdcStorageClassSettingsModel.class);
      // A missing row fails with HibernateException instead of being created.
      if (model == null) {
         throw new HibernateException("Record does not exist for VdcStorageClassSettings: " + config.getId());
      }
      
      // Update record values
      model.setDiskIopsDefault(config.getDiskIopsDefault());
      model.setDiskIopsMax(config.getDiskIopsMax());
      model.setDiskIopsEnabled(config.isDiskIopsEnabled());
      model.setDiskLimitInMb(config.getDiskLimitInMb());
      model.setStorageClassIopsLimit(config.getStorageClassIopsLimit());
      model.setDiskIopsPerGbMax(config.getDiskIopsPerGbMax());
   }
   
   @Override
   @Transactional(propagation = Propagation.REQUIRES_NEW, readOnly = true)
   public VdcStorageClassConfig getStorageClassConfigForVdcLogicalResource(BaseObjectId lrId) {
      Objects.requireNonNull(lrId, "lrId");

      return getSettingsByLogicalResourceId(lrId);
   }

   /**
    * The settings a provider VDC's storage class gives, as the settings object with the given id.
    */
   public static VdcStorageClassConfig convertToDto(VdcStorageClassSettingsModel settings, BaseObjectId id) {
      // Unlike the projection, this copy includes ignoreIopsPlacement, and the id is taken from
      // the argument rather than from settings.
      VdcStorageClassConfig config = new VdcStorageClassConfig();
      config.setId(id);
      config.setDiskIopsEnabled(settings.isDiskIopsEnabled());
      config.setDiskIopsDefault(settings.getDiskIopsDefault());
      config.setDiskIopsMax(settings.getDiskIopsMax());
      config.setDiskLimitInMb(settings.getDiskLimitInMb());
      config.setStorageClassIopsLimit(settings.getStorageClassIopsLimit());
      config.setDiskIopsPerGbMax(settings.getDiskIopsPerGbMax());
      config.setIgnoreIopsPlacement(settings.getIgnoreIopsPlacement());
      return config;
   }

   private VdcStorageClassConfig getSettingsByLogicalResourceId(URI lrId) {
      // Converts the URI form to BaseObjectId so that both overloads share one query.
      return getSettingsByLogicalResourceId(BaseObjectId.from(lrId));
   }
   
   private VdcStorageClassConfig getSettingsByLogicalResourceId(BaseObjectId lrId) {
      final DetachedCriteria criteria = DetachedCriteria.forClass(VdcStorageClassSettingsModel.class);
      
      // The lookup asks for a unique result, so it relies on there being at most one settings row
      // per logical resource.
      criteria.add(Restrictions.eq("vdcLogicalResource.id", lrId));
      criteria.setProjection(DEFAULT_PROJECTION);
      criteria.setResultTransformer(new AliasToBeanResultTransformer(VdcStorageClassConfig.class));
      
      return repositoryTemplate.findUniqueByCriteria(criteria);
   }
   
   private VdcStorageClassConfig getSettingsById(BaseObjectId id) {
      final DetachedCriteria criteria = DetachedCriteria.forClass(VdcStorageClassSettingsModel.class);
      
      // Uses the same projection and transformer as the logical-resource lookup, but is keyed on
      // the settings row's own id.
      criteria.add(Restrictions.eq("id", id));
      criteria.setProjection(DEFAULT_PROJECTION);
      criteria.setResultTransformer(new AliasToBeanResultTransformer(VdcStorageClassConfig.class));
      
      return repositoryTemplate.findUniqueByCriteria(criteria);
   }
   
   /**
    * Creates an instance of VdcStorageClassSettingsModel from given {@link VdcStorageClassConfig}.
    * 
    * @param vdcLogicalResourceId - VDC logical resource ID to which this config object pertains to
    */
   private VdcStorageClassSettingsModel createModelFromConfig(VdcStorageClassConfig config, URI vdcLogicalResourceId) {
      // Class.cast throws ClassCastException when the loaded logical resource is not a
      // storage-class one, and passes null through unchanged.
      StorageClassVdcLogicalResourceModel logicalResource = StorageClassVdcLogicalResourceModel.class.cast(
            vdcLogicalResourceDao.get(BaseObjectId.from(vdcLogicalResourceId)));
      // Apart from the logical resource, the constructor takes six values from config; the
      // config's id and ignoreIopsPlacement are not passed.
      VdcStorageClassSettingsModel model = new VdcStorageClassSettingsModel(logicalResource, 
                                                                            config.isDiskIopsEnabled(), 
                                                                            config.getDiskIopsDefault(), 
                                                                            config.getDiskIopsMax(), 
                                                                            config.getDiskLimitInMb(),
                                                                            config.getStorageClassIopsLimit(),
                                                                            config.getDiskIopsPerGbMax());
      return model;
   }
}
