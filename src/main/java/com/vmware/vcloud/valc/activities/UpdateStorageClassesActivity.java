/*
 * Reconciles a vDC's storage classes with a requested list of storage class configs, in two
 * activity phases. The first phase reads the vDC's current config and its storage-class logical
 * resources, and matches them to the requested configs by name. From that match it works out which
 * classes to add and which to remove, checks that each removal is allowed, and may move the
 * default flag. If anything changed, the second phase creates records for the added classes,
 * deletes the removed ones and posts a vDC modify event that compares the old config with the new
 * one. The phases share state only through activity parameters keyed by the Parameters enum.
 */
package com.vmware.vcloud.valc.activities;

import com.vmware.ssdc.backend.dao.PvdcLogicalResourceDao;
import com.vmware.vcloud.activity.ActivityPhase;
import com.vmware.vcloud.activity.toolkit.AbstractToolkitActivity;
import com.vmware.vcloud.activity.toolkit.ClientActivityState;
import com.vmware.vcloud.api.presentation.service.MessageId;
import com.vmware.vcloud.backend.config.VdcStorageClassConfig;
import com.vmware.vcloud.fabric.foundation.activity.toolkit.AbstractActivity;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.CloudURI;
import com.vmware.vcloud.common.model.VAppVmModel;
import com.vmware.vcloud.common.model.logicalresource.LogicalResourceModel;
import com.vmware.vcloud.common.model.logicalresource.LogicalResourceType;
import com.vmware.vcloud.common.model.logicalresource.StorageClassProviderVdcLogicalResourceModel;
import com.vmware.vcloud.common.model.logicalresource.StorageClassVdcLogicalResourceModel;
import com.vmware.vcloud.common.model.logicalresource.VdcLogicalResourceModel;
import com.vmware.vcloud.common.model.vdc.OrgProviderVdcModel;
import com.vmware.vcloud.common.model.view.OrgVdcStorageClassMetricsViewInterface;
import com.vmware.vcloud.common.persist.Conversation;
import com.vmware.vcloud.common.persist.ConversationFactoryInterface;
import com.vmware.vcloud.fabric.foundation.exception.ObjectNotFoundException;
import com.vmware.vcloud.fabric.storage.StorageClass;
import com.vmware.vcloud.fabric.storage.StorageFabric;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;
import com.vmware.vcloud.valc.config.StorageClassConfig;
import com.vmware.vcloud.valc.Vdc;
import com.vmware.vcloud.valc.VdcFactory;
import com.vmware.vcloud.valc.config.VdcConfig;
import com.vmware.vcloud.valc.dao.OrgProviderVdcDao;
import com.vmware.vcloud.valc.dao.VdcLogicalResourceDao;
import com.vmware.vcloud.valc.event.StorageClassEventBuilder;
import com.vmware.vcloud.valc.event.VdcEventBuilder;
import com.vmware.vcloud.valc.exception.InvalidConfigException;

import java.io.Serializable;
import java.net.URI;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import org.hibernate.exception.ConstraintViolationException;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Runs as an activity with no result value; getInitialPhase makes PrepareUpdatePhase the entry
 * point, and that phase either finishes or hands over to CreateLogicalResourcesPhase.
 */
public class UpdateStorageClassesActivity extends AbstractActivity<Void>
{
   /**
    * Activity state that carries the requested storage class configs into the activity as the
    * STORAGE_CLASSES_CONFIG parameter.
    */
   public static final class State extends ClientActivityState
   {
      private static final long serialVersionUID = 1L;

      public State(URI handleId, URI entityId, Collection<StorageClassConfig> storageClassConfigs)
      {
         super(handleId, entityId);
         // The configs go into a new LinkedList, so the parameter holds its own list rather than
         // the caller's collection.
         this.addInitialParameter(Parameters.STORAGE_CLASSES_CONFIG, new LinkedList<StorageClassConfig>(storageClassConfigs));
      }
   }

   /**
    * One pending addition: the requested config plus a handle that stays fixed for the life of the
    * entry. The same handle is assigned to the fabric storage class and stored on the new logical
    * resource, which lets vdcHasStorageClass recognise a record this entry created earlier.
    */
   private static final class AddedStorageClass implements Serializable
   {
      private static final long      serialVersionUID = 1L;
      private StorageClassConfig     storageClassConfig;
      private final UUID             handle;

      private AddedStorageClass()
      {
         // The handle is random and final, so it is set once when the entry is built in the
         // prepare phase and never changes afterwards.
         this.handle = UUID.randomUUID();
      }

      public void setStorageClassConfig(StorageClassConfig storageClassConfig)
      {
         this.storageClassConfig = storageClassConfig;
      }

      public StorageClassConfig getStorageClassConfig()
      {
         return storageClassConfig;
      }

      public UUID getHandle()
      {
         return handle;
      }
   }

   /**
    * STORAGE_CLASSES_CONFIG is the input, ADDED_STORAGE_CLASSES and REMOVED_STORAGE_CLASSES are
    * computed by the prepare phase, and VDC_CONFIG_OLD is the config captured before any change,
    * used for the modify event.
    */
   private enum Parameters
   {
      STORAGE_CLASSES_CONFIG,
      ADDED_STORAGE_CLASSES,
      REMOVED_STORAGE_CLASSES,
      VDC_CONFIG_OLD
   }
   
   @Autowired
   private VdcEventBuilder vdcEventBuilder;

   private static final Logger logger = LoggerHelper.getLogger(UpdateStorageClassesActivity.class.getName());

   @Autowired
   private ConversationFactoryInterface conversationFactory;

   @Autowired
   private OrgProviderVdcDao vdcDao;

   /**
    * Used for the default storage class lookup, the copy-state VM query, and reading, updating and
    * deleting vDC logical resources.
    */
   @Autowired
   private VdcLogicalResourceDao lrDao;

   @Autowired
   private PvdcLogicalResourceDao pvdcLrDao;

   /**
    * Assigns the activity's handles to named fabric storage classes and releases them again.
    */
   @Autowired
   private StorageFabric storageFabric;
   
   @Autowired
   private VdcFactory vdcFactory;

   public class PrepareUpdatePhase extends BasePhase
   {
      /**
       * Initializes the phase.
       */
      public PrepareUpdatePhase()
      {
         super(UpdateStorageClassesActivity.this);
      }

      @Override
      public ActivityPhase invoke()
      {
         UpdateStorageClassesActivity.logger.debug("PrepareUpdatePhase");
         try
         {
            Vdc vdc = vdcFactory.lookup(getEntityId());
            VdcConfig config = vdc.getConfig();

            // Captured before any write, including the default switch below, so the modify event
            // can compare the state before and after the change.
            setParameter(Parameters.VDC_CONFIG_OLD, config);

            OrgProviderVdcModel vdcModel =
                  vdcDao.get(BaseObjectId.from(getEntityId()));
            Collection<StorageClassConfig> newClasses =
                  (Collection<StorageClassConfig>) getParameter(Parameters.STORAGE_CLASSES_CONFIG);

            // Only STORAGE_CLASS logical resources take part in the name matching; other resource
            // types on the vDC are ignored.
            Collection<VdcLogicalResourceModel> existingClasses = getStorageClasses(vdcModel);

            LinkedList<AddedStorageClass> addedClasses =
                  calculateAddedStorageClasses(newClasses, existingClasses);
            setParameter(Parameters.ADDED_STORAGE_CLASSES, addedClasses);

            // This can throw InvalidConfigException when a removal is not allowed. Because it runs
            // before updateDefaultStorageClass, a rejected removal stops the activity before the
            // default flag is touched.
            LinkedList<BaseObjectId> removedClasses =
                  calculateRemovedStorageClasses(newClasses, existingClasses);
            setParameter(Parameters.REMOVED_STORAGE_CLASSES, removedClasses);

            // The default switch commits in its own transaction here, so it stays in effect even
            // if the later create phase fails.
            boolean changed = updateDefaultStorageClass(newClasses, existingClasses);
            changed = changed || !addedClasses.isEmpty() || !removedClasses.isEmpty();
            if (changed)
            {
               return nextPhase(CreateLogicalResourcesPhase.class);
            }

            // Nothing to add, remove or re-default: the activity ends here, without the create
            // phase and without a modify event.
            return finish();
         }
         catch (Exception e)
         {
            // Validation errors and lookup failures end the activity with that exception as its
            // error.
            return finish(e);
         }
      }

      /**
       * Finds the existing class named by a config marked default and moves the default flag onto
       * it. Returns true only when the flag actually moved. A default config whose name does not
       * exist yet is skipped here; addStorageClasses sets that default when it creates the class.
       * Example: requested A (default) and B, existing A and C, current default C: newDefault is
       * A, C is cleared, A is set, and the method returns true.
       */
      private boolean updateDefaultStorageClass(Collection<StorageClassConfig> newClasses,
            Collection<VdcLogicalResourceModel> existingClasses)
      {
         VdcLogicalResourceModel newDefault = null;
         for (StorageClassConfig newClass : newClasses)
         {
            if (!newClass.isDefault())
            {
               continue;
            }
            // The break only leaves this inner loop, so if several configs are marked default, the
            // last one that matches an existing class wins.
            for (VdcLogicalResourceModel existingClass : existingClasses)
            {
               if (existingClass.getName().equals(newClass.getName()))
               {
                  newDefault = existingClass;
                  break;
               }
            }
         }

         if (newDefault == null)
         {
            return false;
         }

         VdcLogicalResourceModel oldDefault =
               lrDao.getDefaultLogicalResource(
                     BaseObjectId.from(getEntityId()), LogicalResourceType.STORAGE_CLASS);
         // Compared by id. If the requested default is already the default, no transaction is
         // opened and the method returns false.
         if (!oldDefault.getId().equals(newDefault.getId()))
         {
            Conversation conversation = conversationFactory.getConversation();
            // The method opens its own transaction, so it must not run inside one that is already
            // active.
            assert (!conversation.isTransactionActive());
            conversation.beginTransaction();
            try
            {
               oldDefault.setDefaultResource(false);
               lrDao.update(oldDefault);
               newDefault.setDefaultResource(true);
               lrDao.update(newDefault);
               conversation.commitTransaction();
               return true;
            }
            finally
            {
               // Runs after a successful commit too; it only rolls back when an update threw
               // before commitTransaction.
               conversation.rollBackTransactionIfActive();
            }
         }
         return false;
      }

      private Collection<VdcLogicalResourceModel> getStorageClasses(OrgProviderVdcModel vdcModel)
      {
         Set<VdcLogicalResourceModel> lrs = vdcModel.getLogicalResources();
         List<VdcLogicalResourceModel> storageClasses = new LinkedList<VdcLogicalResourceModel>();
         for (VdcLogicalResourceModel lr : lrs)
         {
            if (lr.getLrType() != LogicalResourceType.STORAGE_CLASS)
            {
               continue;
            }
            storageClasses.add(lr);
         }
         return storageClasses;
      }

      /**
       * Each config whose name matches no existing storage class becomes a new AddedStorageClass
       * with a fresh handle. Example: requested A and B, existing A gives one entry, for B. The
       * same new name listed twice gives two entries with different handles.
       */
      private LinkedList<AddedStorageClass> calculateAddedStorageClasses(
            Collection<StorageClassConfig> newClasses,
            Collection<VdcLogicalResourceModel> existingClasses)
      {
         LinkedList<AddedStorageClass> addedClasses = new LinkedList<AddedStorageClass>();
         for (StorageClassConfig newClass : newClasses)
         {
            boolean found = false;
            for (VdcLogicalResourceModel existingClass : existingClasses)
            {
               if (existingClass.getName().equals(newClass.getName()))
               {
                  found = true;
                  break;
               }
            }
            if (!found)
            {
               AddedStorageClass addedClass = new AddedStorageClass();
               addedClass.setStorageClassConfig(newClass);
               addedClasses.add(addedClass);
            }
         }
         return addedClasses;
      }

      /**
       * Each existing class whose name is missing from the requested list is queued for removal
       * after passing these checks in order: it must be disabled, its metrics row must exist, its
       * used storage must be 0 MB, and no VM on it may be in a copying state. The first failed
       * check throws, so either the whole removal list is returned or none of it.
       */
      private LinkedList<BaseObjectId> calculateRemovedStorageClasses(
            Collection<StorageClassConfig> newClasses,
            Collection<VdcLogicalResourceModel> existingClasses)
      {
         LinkedList<BaseObjectId> removedClasses = new LinkedList<BaseObjectId>();

         final Set<BaseObjectId> existingLrIds = existingClasses.stream().map(LogicalResourceModel::getId).collect(Collectors.toSet());
         // The copy-state VMs are fetched once for every existing class, keyed by logical resource
         // id, instead of one query per removed class.
         final Map<BaseObjectId, Set<VAppVmModel>> vappVmsInCopyingStateMap = lrDao.getVmsInCopyStateForStorageClasses(existingLrIds);


         for (VdcLogicalResourceModel existingClass : existingClasses)
         {
            boolean found = false;
            for (StorageClassConfig newClass : newClasses)
            {
               if (existingClass.getName().equals(newClass.getName()))
               {
                  found = true;
                  break;
               }
            }
            if (!found)
            {
               // The id is added before the checks, but any failing check throws and discards the
               // list, so only fully checked ids ever reach the parameter.
               removedClasses.add(existingClass.getId());
               if (existingClass.isEnabled())
               {
                  throw new InvalidConfigException(
                        MessageId.CANNOT_DELETE_ENABLED_STORAGE_CLASS, existingClass.getName());
               }

               OrgVdcStorageClassMetricsViewInterface data = vdcDao
                     .getVdcStorageClassMetrics(existingClass.getId());
               if (data == null)
               {
                  throw new InvalidConfigException(MessageId.VDC_STORAGE_CLASS_NOT_FOUND,
                        existingClass.getId());
               }

               long storageUsedOnStorageClass = data.getStorageUsedMb();
               // Any usage above zero blocks removal; for example, 1 MB used still raises
               // CANNOT_DELETE_USED_STORAGE_CLASS.
               if (storageUsedOnStorageClass > 0)
               {
                  throw new InvalidConfigException(
                        MessageId.CANNOT_DELETE_USED_STORAGE_CLASS, existingClass.getName());
               }

               // Classes with no copying VMs are absent from the map, and the empty-set default
               // lets them pass this check.
               final Set<VAppVmModel> vAppVmModelsInCopyingState = vappVmsInCopyingStateMap.getOrDefault(
                     existingClass.getId(), Collections.emptySet());

               if (!vAppVmModelsInCopyingState.isEmpty()) {
                  // The names of the copying VMs are put into the error so the caller can see
                  // which VMs block the removal.
                  final List<String> vmLabels = vAppVmModelsInCopyingState.stream()
                          .map(VAppVmModel::getName)
                          .collect(Collectors.toList());
                  throw new InvalidConfigException(
                          MessageId.CANNOT_DELETE_USED_STORAGE_CLASS_COPY_VM, existingClass.getName(), vmLabels);
               }
            }
         }
         return removedClasses;
      }
   }

   public class CreateLogicalResourcesPhase extends BasePhase
   {
      /**
       * Initializes the phase.
       */
      public CreateLogicalResourcesPhase()
      {
         super(UpdateStorageClassesActivity.this);
      }

      /**
       * Runs the additions, then the removals. Any exception from either is held back so the
       * modify event is still posted, with success set to false. Each class is handled in its own
       * transaction, so changes committed before a failure stay in place.
       */
      @Override
      public ActivityPhase invoke()
      {
         Exception exception = null;
         UpdateStorageClassesActivity.logger.info("CreateLogicalResourcesPhase");
         URI entityId = getEntityId();
         OrgProviderVdcModel vdcModel = vdcDao.get(BaseObjectId
               .from(entityId));
         Collection<AddedStorageClass> addedClasses =
               (Collection<AddedStorageClass>) getParameter(Parameters.ADDED_STORAGE_CLASSES);
         Collection<BaseObjectId> removedClasses =
               (Collection<BaseObjectId>) getParameter(Parameters.REMOVED_STORAGE_CLASSES);
         try
         {
            addStorageClasses(vdcModel, addedClasses);
            removeStorageClasses(vdcModel, removedClasses);
         }
         catch (Exception e)
         {
            exception = e;
         }
         // The vDC is looked up again after the changes so the event carries the new config next
         // to the one saved in VDC_CONFIG_OLD.
         Vdc vdc = vdcFactory.lookup(getEntityId());
         VdcConfig newConfig = vdc.getConfig();
         VdcConfig oldConfig = (VdcConfig) getParameter(Parameters.VDC_CONFIG_OLD);
         vdcEventBuilder.postVdcModifyEvent(entityId, newConfig, oldConfig, exception == null);

         if (exception == null)
         {
            return finish();
         }

         return finish(exception);
      }

      /**
       * Deletes each removed storage class in its own transaction and then releases its fabric
       * handle. A ConstraintViolationException is turned into CANNOT_DELETE_USED_STORAGE_CLASS,
       * and a failed delete event is posted in that case.
       */
      private void removeStorageClasses(OrgProviderVdcModel vdcModel,
            Collection<BaseObjectId> removedClasses)
      {
         Conversation conversation = conversationFactory.getConversation();
         assert !conversation.isTransactionActive();
         for (BaseObjectId lrId : removedClasses)
         {
            VdcLogicalResourceModel lrModel = lrDao.get(lrId);
            // An id whose record no longer exists is logged and skipped instead of failing the
            // whole phase.
            if(lrModel==null)
            {
               UpdateStorageClassesActivity.logger.warn("Could not find vDC storage profile {0} to remove, ignored.", lrId);
               continue;
            }
            assert (lrModel.getLrType() == LogicalResourceType.STORAGE_CLASS);
            conversation.beginTransaction();

            boolean success = false;
            try
            {
               // Delete the logical resource.
               Set<VdcLogicalResourceModel> lrs = vdcModel.getLogicalResources();
               // The record is taken out of the vDC's in-memory set as well as deleted, and the
               // vDC is saved, so the set does not keep referring to a deleted resource.
               lrs.remove(lrModel);
               lrDao.delete(lrModel);
               vdcModel.setLogicalResources(lrs);
               conversation.saveOrUpdate(vdcModel);
               // The success event is posted before the commit; if the commit throws, success
               // stays false and the finally block also posts a failed event.
               StorageClassEventBuilder.postDeleteEvent(lrModel, true);
               conversation.commitTransaction();
               success = true;

               // The fabric handle is released only after the commit. If the release throws,
               // success is already true, so no failed event is posted and the exception goes up
               // to invoke.
               storageFabric.release(StorageClass.class, CloudURI.from(lrModel.getFabricObjectHandle()));
            }
            catch (ConstraintViolationException e)
            {
               logger.error("Cannot remove storage class id:{0}, name:{1}", lrModel.getId(), lrModel.getName(), e);
               throw new InvalidConfigException(MessageId.CANNOT_DELETE_USED_STORAGE_CLASS, lrModel.getName());
            }
            finally
            {
               // Rolls back only when the commit was not reached; after a successful commit there
               // is nothing left to roll back.
               conversation.rollBackTransactionIfActive();
               if (!success)
               {
                  StorageClassEventBuilder.postDeleteEvent(lrModel, false);
               }
            }
         }
      }

      /**
       * For each pending addition, the entry's handle is assigned to the fabric storage class of
       * the same name, and a vDC logical resource is created that points at the provider resource
       * and holds that handle. An entry whose record already exists gets only the handle
       * assignment. If creation fails, the handle is released again.
       */
      private void addStorageClasses(OrgProviderVdcModel vdcModel,
            Collection<AddedStorageClass> addedClasses)
      {
         Conversation conversation = conversationFactory.getConversation();
         assert !conversation.isTransactionActive();

         for (AddedStorageClass addedClass : addedClasses)
         {
            // Checked first, so a same-name class with a different handle raises
            // VDC_STORAGE_CLASS_EXIST before any fabric handle is assigned.
            boolean isRetry = vdcHasStorageClass(vdcModel, addedClass);
            StorageClassConfig storageClassConfig = addedClass.getStorageClassConfig();

            String storageClassName = storageClassConfig.getName();
            try
            {
               URI storageClassHandle = CloudURI.from(addedClass.getHandle());
               StorageClass storageClass = storageFabric.getStorageClassByName(storageClassName);
               // Also done when the record already exists, so the fabric storage class is bound to
               // the stored handle in both cases.
               storageClass.assignHandle(storageClassHandle);
            }
            catch (ObjectNotFoundException e)
            {
               logger.error(e, "Could not find storage profile {0}", storageClassName);
               throw new InvalidConfigException(MessageId.STORAGE_CLASS_NAME_NOT_FOUND,
                     storageClassName);
            }

            // The record with this handle already exists, so only the fabric assignment above is
            // repeated and no second record is created.
            if (isRetry)
            {
               continue;
            }

            boolean success = false;
            conversation.beginTransaction();
            try
            {
               // Reloads the vDC inside the new transaction so the collection changed below
               // reflects the database and not the copy read at the start of the phase.
               conversation.refresh(vdcModel);

               StorageClassProviderVdcLogicalResourceModel providerLogicalResource = pvdcLrDao
                     .getStorageClassProvVdcLogicalResourceById(BaseObjectId.from(storageClassConfig.getProviderLogicalResource()));
               assert providerLogicalResource.getName().equals(storageClassName);
               // We clear the old default storage class
               if (storageClassConfig.isDefault())
               {
                  VdcLogicalResourceModel oldDefaultStorageClass =
                        lrDao.getDefaultLogicalResource(BaseObjectId.from(getEntityId()), LogicalResourceType.STORAGE_CLASS);
                  if (oldDefaultStorageClass != null)
                  {
                     oldDefaultStorageClass.setDefaultResource(false);
                     lrDao.update(oldDefaultStorageClass);
                  }
               }

               StorageClassVdcLogicalResourceModel model = new StorageClassVdcLogicalResourceModel();
               model.setName(storageClassName);
               model.setEnabled(storageClassConfig.isEnabled());
               model.setOrgVdc(vdcModel);
               model.setFabricObjectHandle(addedClass.getHandle());
               assert providerLogicalResource.getFabricObjectId() != null;
               model.setFabricObjectId(providerLogicalResource.getFabricObjectId());
               model.setProviderLogicalResource(providerLogicalResource);
               model.setDefaultResource(storageClassConfig.isDefault());
               model.setLimit(storageClassConfig.getLimit());
               VdcStorageClassConfig vdcStorageClassConfig = storageClassConfig.getConfig();
               // Per-disk IOPS and limit settings are set only when the config has them; otherwise
               // the model keeps its own defaults.
               if(vdcStorageClassConfig!=null)
               {
                  model.setStorageClassSettings(vdcStorageClassConfig.isDiskIopsEnabled(),
                        vdcStorageClassConfig.getDiskIopsDefault(), vdcStorageClassConfig.getDiskIopsMax(),vdcStorageClassConfig.getDiskLimitInMb(), 
                        vdcStorageClassConfig.getStorageClassIopsLimit(), vdcStorageClassConfig.getDiskIopsPerGbMax(), vdcStorageClassConfig.getIgnoreIopsPlacement());
               }
               conversation.save(model);
               // The new model is added to the vDC's in-memory set, so later entries in this loop
               // and the name check in vdcHasStorageClass can see it.
               vdcModel.getLogicalResources().add(model);
               conversation.update(model);
               StorageClassEventBuilder.postAddEvent(model, true);
               conversation.commitTransaction();
               success = true;
            }
            finally
            {
               conversation.rollBackTransactionIfActive();
               // On failure the event carries the config, since no committed model exists, and the
               // handle assigned above is released so the fabric storage class does not keep an
               // unused handle.
               if (!success)
               {
                  StorageClassEventBuilder.postAddEvent(storageClassConfig, false);
                  storageFabric.release(StorageClass.class, CloudURI.from(addedClass.getHandle()));
               }
            }
         }
      }

      /**
       * Looks for a STORAGE_CLASS resource with the entry's name. It returns true when that
       * resource carries this entry's handle, meaning this entry already created it. It throws
       * VDC_STORAGE_CLASS_EXIST when the resource has a different handle, and returns false when
       * no resource has that name. Resources with a null name are logged and skipped.
       */
      private boolean vdcHasStorageClass(OrgProviderVdcModel vdcModel, AddedStorageClass addedClass)
      {
         StorageClassConfig config = addedClass.getStorageClassConfig();

         Set<VdcLogicalResourceModel> lrs = vdcModel.getLogicalResources();
         for (VdcLogicalResourceModel lr : lrs)
         {
            if (lr.getLrType() != LogicalResourceType.STORAGE_CLASS)
            {
               continue;
            }
            if (lr.getName() == null)
            {
               logger.warn("Logical resource has no name: {0}", lr);
               continue;
            }
            if (lr.getName().equals(config.getName()))
            {
               if (!lr.getFabricObjectHandle().equals(addedClass.getHandle()))
               {
                  throw new InvalidConfigException(MessageId.VDC_STORAGE_CLASS_EXIST,
                        config.getName());
               }
               return true;
            }
         }
         return false;
      }
   }

   @Override
   protected Class<? extends BasePhase> getInitialPhase()
   {
      return PrepareUpdatePhase.class;
   }
}
