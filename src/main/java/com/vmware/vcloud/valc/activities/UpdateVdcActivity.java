/*
 * Updates an existing vDC as a chain of toolkit phases that share state only through the activity
 * parameters seeded by State. UpdateModelPhase saves the new configuration in a retried database
 * transaction and keeps the old one. If the name changed, it also renames the virtual resource
 * pool. UpdateLogicalResourcePhase then re-enters itself once for each of compute, network pool
 * and storage classes, waiting on each returned future. RenameVcFolderPhase renames the vCenter
 * folder when the name changed, and UpdateVdcVMsPhase adjusts VM vCPU speed after a switch to the
 * flex allocation model. The normal ends of the chain go through finalizeUpdateVdc, which posts
 * modify events and queues validations.
 */
package com.vmware.vcloud.valc.activities;

import com.vmware.ssdc.backend.dao.VAppRepoTemplateDao;
import com.vmware.ssdc.backend.valeventhandler.OrgVdcDatastoreValidator;
import com.vmware.ssdc.backendbase.PluginObjectFactory;
import com.vmware.ssdc.backendbase.util.EntityRefUtil;
import com.vmware.ssdc.library.LoopTimerFactory;
import com.vmware.ssdc.library.NamingManager;
import com.vmware.ssdc.library.db.DbConfig;
import com.vmware.ssdc.val.types.FolderVALRef;
import com.vmware.ssdc.val.types.VCenterId;
import com.vmware.vcloud.activity.ActivityPhase;
import com.vmware.vcloud.activity.toolkit.AbstractToolkitActivity;
import com.vmware.vcloud.activity.toolkit.ClientActivityState;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.vdc.VdcComputePolicySpec;
import com.vmware.vcloud.api.presentation.service.ComputePolicyService;
import com.vmware.vcloud.api.presentation.service.MessageId;
import com.vmware.vcloud.common.RunnableContext;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.CloudURI;
import com.vmware.vcloud.common.model.ResourceCreationStatus;
import com.vmware.vcloud.common.model.vdc.OrgProviderVdcModel;
import com.vmware.vcloud.common.model.vdc.ProviderVdcModel;
import com.vmware.vcloud.common.persist.Conversation;
import com.vmware.vcloud.common.persist.ConversationContextExecutor;
import com.vmware.vcloud.common.persist.ConversationFactoryInterface;
import com.vmware.vcloud.fabric.compute.ComputeFabric;
import com.vmware.vcloud.fabric.compute.VirtualResourcePool;
import com.vmware.vcloud.fabric.foundation.exception.ObjectNotFoundException;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;
import com.vmware.vcloud.valc.config.ComputeConfig;
import com.vmware.vcloud.valc.config.NetworkPoolConfig;
import com.vmware.vcloud.valc.config.StorageClassConfig;
import com.vmware.vcloud.val.IVirtualEngine;
import com.vmware.vcloud.valc.Vdc;
import com.vmware.vcloud.valc.VdcFactory;
import com.vmware.vcloud.valc.config.VdcConfig;
import com.vmware.vcloud.valc.dao.OrgProviderVdcDao;
import com.vmware.vcloud.valc.event.VdcEventBuilder;
import com.vmware.vcloud.valc.exception.DuplicateNameException;
import com.vmware.vcloud.valc.exception.InternalErrorException;
import com.vmware.vcloud.valc.model.AllocationModel;
import com.vmware.vcloud.vimvalidation.ValidationService;

import java.net.URI;
import java.util.Collection;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.hibernate.exception.ConstraintViolationException;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * This Activity provides a long running operation for configuring an existing {@code Vdc}
 */
public class UpdateVdcActivity
      extends AbstractVdcActivity<Void>
{
   /**
    * Builder responsible for building the VDC modify event
    */
   @Autowired
   private VdcEventBuilder vdcEventBuilder;


   /**
    * Used by updateMaxComputePolicy to compare, attach or remove the vDC's default and max compute
    * policies before the compute update starts.
    */
   @Autowired
   private ComputePolicyService computePolicyService;

   /**
    * Used only by UpdateVdcVMsPhase to recalculate the vCPU speed of the vDC's VMs after an
    * allocation model change to flex.
    */
   @Autowired
   private VAppRepoTemplateDao vAppRepoTemplateDao;

   private static final Logger logger = LoggerHelper.getLogger(UpdateVdcActivity.class.getName());
   /**
    * Keys for the futures maps handed to waitFor; the resumed phases iterate the supervised
    * futures by value, so these keys only label each pending operation.
    */
   private static final String UPDATE_COMPUTE_TOKEN = "updateCompute";
   private static final String UPDATE_NETWORK_POOL_TOKEN = "updateNetworkPool";
   private static final String UPDATE_STORAGE_CLASSES_TOKEN = "updateStorageClasses";
   private static final String UPDATE_VRP_NAME_TOKEN = "updateVrpName";
   /**
    * Matched case-insensitively as a substring of the violated constraint name, so a unique-name
    * violation on save becomes a DuplicateNameException instead of a raw database error.
    */
   private static final String VDC_NAME_CONSTRAINT = "UK_ORG_PROV_VDC_NAME";

   @Autowired
   private ConversationFactoryInterface conversationFactory;
   @Autowired
   private VdcFactory vdcFactory;
   @Autowired
   private OrgProviderVdcDao vdcDao;
   @Autowired
   private ComputeFabric computeFabric;
   @Autowired
   private NamingManager namingManager;
   @Autowired
   private ValidationService validationService;

   /**
    * Activity parameters
    */
   private enum Parameters
   {
      /**
       * vDC configuration
       */
      VDC_CONFIG,

      /**
       * old vDC configuration
       */
      VDC_CONFIG_OLD,

      /**
       * Handle URIs created once in State and passed to the matching Vdc update call, so each
       * sub-update uses the same handle for this activity.
       */
      STORAGE_CLASS_ACTIVITY_HANDLE,
      NETWORK_POOL_ACTIVITY_HANDLE,
      COMPUTE_ACTIVITY_HANDLE,

      /**
       * UpdateLogicalResource activity state
       */
      UPDATE_LOGICAL_RESOURCE_STATE,

      /**
       * vDC name change only
       */
      NAME_CHANGE_ONLY,

      /**
       * Indicates whether allocation type is changed or not.
       */
      VDC_ALLOCATION_TYPE_CHANGE,

      /**
       * Indicates whether VDC allocation is converted from reservation
       * pool to flex or not.
       */
      RESERVATION_POOL_TO_FLEX_CONVERSION
   }


   /**
    * Order of the logical resource sub-updates; UpdateLogicalResourcePhase advances COMPUTE to
    * NETWORK_POOL to STORAGE_CLASSES, starting one per invocation and stored in
    * UPDATE_LOGICAL_RESOURCE_STATE between invocations.
    */
   private enum UpdateLogicalResourceState
   {
      COMPUTE, NETWORK_POOL, STORAGE_CLASSES;
   }


   /**
    * Base phase that posts the modify events and queues validations when
    * the activity finishes.
    */
   private abstract class UpdateVdcBasePhase
      extends AbstractToolkitActivity.BasePhase
   {
      /**
       * Private so only the nested phases can extend it; binds each phase to the enclosing
       * activity instance.
       */
      private UpdateVdcBasePhase()
      {
         super(UpdateVdcActivity.this);
      }


      /**
       * Failure exit: posts the events with success false, then finishes the activity with the
       * given throwable as its error.
       */
      protected final ActivityPhase finalizeUpdateVdc(Throwable throwable)
      {
         finalizeUpdateVdc(false);
         return super.finish(throwable);
      }


      /**
       * Success exit: posts the events with success true and finishes the activity normally.
       */
      protected final ActivityPhase finalizeUpdateVdc()
      {
         finalizeUpdateVdc(true);
         return super.finish();
      }


      /**
       * Shared by both exits. VDC_CONFIG_OLD is set only after UpdateModelPhase has looked up the
       * vDC, so a failure before that point leaves it null and this method posts nothing.
       */
      private void finalizeUpdateVdc(boolean success)
      {
         VdcConfig config = getParameter(Parameters.VDC_CONFIG);
         VdcConfig oldConfig = getParameter(Parameters.VDC_CONFIG_OLD);

         /*
          * No event is sent when oldConfig was never set, e.g. when the vDC
          * could not be looked up
          */

         if(oldConfig == null)
         {
            return;
         }

         /*
          * Builds and posts a vDC modify event
          */

         vdcEventBuilder.postVdcModifyEvent(getEntityId(), config, oldConfig, success);

         // Fast and thin provisioning get their own events only when that flag actually differs
         // between the old and new configuration, on success or failure alike.
         if(config.isFastProvisioningEnabled() != oldConfig.isFastProvisioningEnabled())
         {
            vdcEventBuilder.postVdcFastProvisioningModifyEvent(getEntityId(), config, oldConfig, success);
         }

         if(config.isThinProvisioningEnabled() != oldConfig.isThinProvisioningEnabled())
         {
            vdcEventBuilder.postVdcThinProvisioningModifyEvent(getEntityId(), config, oldConfig, success);
         }

         // Run validation
         if(DbConfig.Settings.getEnableOrgVdcDatastoreValidation() && success &&
               (config.isFastProvisioningEnabled() != oldConfig.isFastProvisioningEnabled()))
         {
            // Reloads the vDC model to get its vCenter id. Reached only on success, when the
            // database setting is enabled and fast provisioning was toggled.
            OrgProviderVdcModel vdcModel = vdcDao.get(BaseObjectId.from(getEntityId()));

            validationService.queueValidation(
                  new OrgVdcDatastoreValidator(
                        vdcModel.getProviderVdc().getVirtualCenter().getId(),
                        vdcModel.getId()));
         }

         // Queued on both success and failure, as long as an old configuration was recorded.
         queuePVdcValidation(config);
      }
   }


   /**
    * Updates the model. If an update has been made to the vdc name, send
    * request to the VirtualResourcePool to update the vrp name.
    */
   public class UpdateModelPhase
      extends UpdateVdcBasePhase
   {
      /**
       * First phase. Records the old config and change flags, persists the new config, then either
       * finishes, waits on a VRP rename, or moves to the logical resource updates.
       */
      public ActivityPhase invoke()
      {
         logger.debug("UpdateModelPhase");

         try
         {
            // Looked up before the transaction, so vdc.getConfig() still reflects the pre-update
            // configuration that later phases compare against.
            Vdc vdc = vdcFactory.lookup(getEntityId());
            final VdcConfig config = getParameter(Parameters.VDC_CONFIG);
            VdcConfig oldConfig = vdc.getConfig();
            setParameter(Parameters.VDC_CONFIG_OLD, oldConfig);

            // Seeds the sub-update state machine so UpdateLogicalResourcePhase starts with
            // compute.
            setParameter(Parameters.UPDATE_LOGICAL_RESOURCE_STATE, UpdateLogicalResourceState.COMPUTE);

            // Safe to unbox because State always seeds NAME_CHANGE_ONLY.
            final boolean nameChangeOnly = getParameter(Parameters.NAME_CHANGE_ONLY);

            // check if allocation type model is changed or not
            if(oldConfig.getAllocationModel().getIndex() != config.getAllocationModel().getIndex())
            {
               // Read by UpdateVdcVMsPhase; for example, a change from reservation pool to flex
               // sets both this flag and RESERVATION_POOL_TO_FLEX_CONVERSION, while flex to
               // reservation pool sets only this one.
               setParameter(Parameters.VDC_ALLOCATION_TYPE_CHANGE, true);

               // check if Reservation Pool to Flex Allocation type conversion
               if(oldConfig.getAllocationModel().getIndex() == AllocationModel.RESERVATION_POOL.getIndex()
                     && config.getAllocationModel().getIndex() == AllocationModel.FLEX.getIndex())
               {
                  setParameter(Parameters.RESERVATION_POOL_TO_FLEX_CONVERSION, true);
               }
            }

            // Each attempt opens its own conversation and transaction, so a retry starts from a
            // freshly loaded model rather than a half-applied one.
            RunnableContext<Void> runnableContext = new RunnableContext<Void>()
            {
               @Override
               public Void run()
               {
                  Conversation conversation = conversationFactory.getConversation();
                  conversation.beginTransaction();

                  try
                  {
                     OrgProviderVdcModel vdcModel = vdcDao.get(BaseObjectId.from(getEntityId()));
                     ProviderVdcModel providerVdcModel = vdcModel.getProviderVdc();
                     // Bumps the parent provider vDC's version inside the same transaction as the
                     // vDC change.
                     conversation.incrementVersion(providerVdcModel);
                     // A name-only request changes just the name; otherwise the full new
                     // configuration is written onto the model.
                     if(nameChangeOnly)
                     {
                        renameVdcInt(vdcModel, config);
                     }
                     else
                     {
                        saveVdcInt(vdcModel, config);
                     }
                     vdcDao.update(vdcModel);
                     conversation.commitTransaction();
                  }
                  catch(ConstraintViolationException e)
                  {
                     String constraint = e.getConstraintName();
                     String message = e.getCause().getMessage();
                     // Only a violation of the vDC name constraint is translated; any other
                     // constraint violation is rethrown unchanged.
                     if(constraint != null && constraint.toUpperCase().contains(VDC_NAME_CONSTRAINT))
                     {
                        logger.error("VDC with name {0} already exists", config.getName());
                        throw new DuplicateNameException(getEntityId(), MessageId.ENTITY_ALREADY_EXISTS, config.getName());
                     }
                     throw e;
                  }
                  finally
                  {
                     // Runs after a commit as well; it only rolls back when the transaction is
                     // still active, i.e. when an exception skipped the commit.
                     conversation.rollBackTransactionIfActive();
                  }
                  return null;
               }
            };
            // Runs the persistence step with retries, bounded by an iteration timer from
            // LoopTimerFactory.
            ConversationContextExecutor.executeWithRetry(runnableContext, LoopTimerFactory.makeIterationBoundTimer(5, 5000, 1000));

            // A vDC not yet READY gets only the database update; no pool rename or resource
            // updates are attempted and the activity finishes successfully.
            if(vdc.getCreationStatus() != ResourceCreationStatus.READY)
            {
               return finalizeUpdateVdc();
            }

            if(!oldConfig.getName().equals(config.getName()))
            {
               // Uses the old config's compute fabric id because that identifies the pool that
               // already exists for this vDC.
               URI vrpId = oldConfig.getCompute().getFabricObjectId();
               VirtualResourcePool vrp = null;
               try
               {
                  vrp = computeFabric.lookup(VirtualResourcePool.class, vrpId);
               }
               catch(ObjectNotFoundException e)
               {
                  logger.error(e, "Unable to find virtual resource pool {0} for vdc {1}", vrpId, oldConfig.getName());
                  // Wrapped so the outer catch ends the activity through the failure path.
                  throw new InternalErrorException(e);
               }

               // The pool name is generated from the new vDC name together with the vDC id.
               String uniqueOvdcName = namingManager.generateVrpName(config.getName(), BaseObjectId.from(getEntityId()));
               Future<Void> updateNameFuture = vrp.rename(uniqueOvdcName);
               Map<String, Future<?>> futuresMap = new ConcurrentHashMap<String, Future<?>>();

               futuresMap.put(UPDATE_VRP_NAME_TOKEN, updateNameFuture);
               // UpdateLogicalResourcePhase resumes once the rename future completes and surfaces
               // any rename error from it.
               return waitFor(UpdateLogicalResourcePhase.class, futuresMap);
            }
         }
         catch(Exception e)
         {
            // Any failure here, including DuplicateNameException from the transaction, ends the
            // activity as failed; if the lookup itself failed no events are posted.
            return finalizeUpdateVdc(e);
         }

         // Name unchanged, so no rename future exists and the next phase starts with no supervised
         // futures.
         return nextPhase(UpdateLogicalResourcePhase.class);
      }
   }


   /**
    * Updates the logical resources state as a phase machine
    */
   public class UpdateLogicalResourcePhase
      extends UpdateVdcBasePhase
   {
      /**
       * Runs up to three times. Each run first checks the futures from the previous step (the VRP
       * rename or the last sub-update), then starts the sub-update named by the current state.
       */
      public ActivityPhase invoke()
      {
         logger.debug("UpdateLogicalResourcePhase");
         VdcConfig config = getParameter(Parameters.VDC_CONFIG);
         UpdateLogicalResourceState state = getParameter(Parameters.UPDATE_LOGICAL_RESOURCE_STATE);

         for(Future<?> future : getSupervisedFutures().values())
         {
            try
            {
               // waitFor resumes this phase only after the supervised futures are done, so get()
               // does not block here.
               assert (future.isDone());
               future.get();
            }
            catch(ExecutionException e)
            {
               // The cause is unwrapped so the activity fails with the real error rather than the
               // ExecutionException wrapper.
               return finalizeUpdateVdc(e.getCause());
            }
            catch(InterruptedException e)
            {
               logger.warn("update vdc for vDC {0} was interrupted during configuration, aborting", config.getName());
               return finalizeUpdateVdc(e);
            }
         }

         boolean nameChangeOnly = getParameter(Parameters.NAME_CHANGE_ONLY);
         // A name-only request ends here, once any VRP rename has completed.
         if(nameChangeOnly)
         {
            return finalizeUpdateVdc();
         }

         // should not reach inside this block if nameChangeOnly is true
         try
         {
            Vdc vdc = vdcFactory.lookup(getEntityId());
            Map<String, Future<?>> futuresMap = new ConcurrentHashMap<String, Future<?>>();

            Future<Void> future = null;
            URI activityHandle = null;

            switch(state)
            {
               case COMPUTE:
               {
                  // Compute policies are reconciled even when no compute config is given; with
                  // compute null the futures map stays empty and the next run proceeds at once.
                  updateMaxComputePolicy(config);
                  ComputeConfig compute = config.getCompute();
                  if(compute != null)
                  {
                     activityHandle = getParameter(Parameters.COMPUTE_ACTIVITY_HANDLE);
                     future = vdc.updateCompute(activityHandle, compute);
                     futuresMap.put(UPDATE_COMPUTE_TOKEN, future);
                  }
                  break;
               }
               case NETWORK_POOL:
               {
                  NetworkPoolConfig networkPool = config.getNetworkPool();
                  activityHandle = getParameter(Parameters.NETWORK_POOL_ACTIVITY_HANDLE);
                  future = vdc.updateNetworkPool(activityHandle, networkPool);
                  futuresMap.put(UPDATE_NETWORK_POOL_TOKEN, future);
                  break;
               }
               case STORAGE_CLASSES:
               {
                  Collection<StorageClassConfig> storageClasses = config.getStorageClasses();
                  assert (storageClasses != null);
                  activityHandle = getParameter(Parameters.STORAGE_CLASS_ACTIVITY_HANDLE);
                  future = vdc.updateStorageClasses(activityHandle, storageClasses);
                  futuresMap.put(UPDATE_STORAGE_CLASSES_TOKEN, future);
                  break;
               }
            }


            // Example: a run in COMPUTE sets NETWORK_POOL and re-enters. In NETWORK_POOL with no
            // storage classes, it jumps straight to the folder rename. Otherwise it sets
            // STORAGE_CLASSES, and that run moves on to the folder rename.
            if(state == UpdateLogicalResourceState.STORAGE_CLASSES
                     || (state == UpdateLogicalResourceState.NETWORK_POOL && config.getStorageClasses() == null))
            {
               return waitFor(RenameVcFolderPhase.class, futuresMap);
            }
            else
            {
               if(state == UpdateLogicalResourceState.COMPUTE)
               {
                  setParameter(Parameters.UPDATE_LOGICAL_RESOURCE_STATE, UpdateLogicalResourceState.NETWORK_POOL);
               }
               else
               {
                  setParameter(Parameters.UPDATE_LOGICAL_RESOURCE_STATE, UpdateLogicalResourceState.STORAGE_CLASSES);
               }
               return waitFor(UpdateLogicalResourcePhase.class, futuresMap);
            }
         }
         catch(Exception e)
         {
            return finalizeUpdateVdc(e);
         }
      }


      /**
       * A default policy with an empty or missing id is left alone. A given policy is applied only
       * when it differs from the current one. When no max policy is given and the new allocation
       * model is flex, the existing max policy is deleted.
       */
      private void updateMaxComputePolicy(VdcConfig config)
      {
         EntityRef defaultVdcComputePolicy = config.getDefaultVdcComputePolicy();
         EntityRef maxVdcComputePolicy = config.getMaxVdcComputePolicy();
         // Logic of setting a default compute policy
         if(defaultVdcComputePolicy != null &&
               defaultVdcComputePolicy.getId() != null &&
               !defaultVdcComputePolicy.getId().isEmpty())
         {
            VdcComputePolicySpec policySpec = computePolicyService.getVdcDefaultComputePolicy(
                  BaseObjectId.from(getEntityId()).toString());
            // Comparison is by EntityRef equality, so re-sending the current default policy causes
            // no change.
            if(!policySpec.createEntityRef().equals(defaultVdcComputePolicy))
            {
               logger.debug("Attaching compute policy with id {0} as default policy for VDC {1}",
                     new Object[] {defaultVdcComputePolicy.getId(), getEntityId()});
               computePolicyService.setVdcComputePolicyDefault(BaseObjectId.from(getEntityId()).toString(),
                     defaultVdcComputePolicy.getId());
            }
         }

         // Logic of setting max compute policy
         if(maxVdcComputePolicy != null &&
               maxVdcComputePolicy.getId() != null &&
               !maxVdcComputePolicy.getId().isEmpty())
         {
            VdcComputePolicySpec maxSpec = computePolicyService.getVdcMaxComputePolicy(
                  BaseObjectId.from(getEntityId()).toString());
            // A null spec means no max policy is attached yet, so the requested one is attached.
            if(maxSpec == null || !maxSpec.createEntityRef().equals(maxVdcComputePolicy))
            {
               logger.debug("Attaching compute policy with id {0} as max policy for VDC {1}",
                     new Object[] {maxVdcComputePolicy.getId(), getEntityId()});
               computePolicyService.attachMaxVdcComputePolicy(
                     BaseObjectId.from(getEntityId()).toString(), maxVdcComputePolicy.getId());
            }
         }
         else if(config.getAllocationModel() == AllocationModel.FLEX)
         {
            // Reached only when no max policy id was supplied and the allocation model is flex.
            logger.debug("Removing max compute policy for VDC {0}", new Object[] {getEntityId()});
            computePolicyService.deleteMaxVdcComputePolicy(BaseObjectId.from(getEntityId()).toString());
         }
      }
   }

   /**
    * Renames the vCenter folder of the vDC when the vDC name has changed.
    */
   public class RenameVcFolderPhase
      extends UpdateVdcBasePhase
   {
      /**
       * Checks the futures of the last logical resource update, renames the vCenter folder when
       * the vDC name changed, then hands off to the VM update phase.
       */
      public ActivityPhase invoke()
      {
         logger.debug("RenameVcFolderPhase");

         VdcConfig config = getParameter(Parameters.VDC_CONFIG);
         for(Future<?> future : getSupervisedFutures().values())
         {
            try
            {
               assert (future.isDone());
               future.get();
            }
            catch(ExecutionException e)
            {
               return finalizeUpdateVdc(e.getCause());
            }
            catch(InterruptedException e)
            {
               logger.warn("update vdc for vDC {0} was interrupted during while configuring logical resources, aborting",
                     config.getName());
               return finalizeUpdateVdc(e);
            }
         }

         VdcConfig oldConfig = getParameter(Parameters.VDC_CONFIG_OLD);

         if(!oldConfig.getName().equals(config.getName()))
         {
            OrgProviderVdcModel vdcModel = vdcDao.get(BaseObjectId.from(getEntityId()));
            // A vDC without a recorded folder reference has no folder to rename, so the step is
            // skipped.
            if(vdcModel.getFolderMoref() != null)
            {
               renameVcFolder(vdcModel, config.getName());
            }
         }

         return nextPhase(UpdateVdcVMsPhase.class);
      }


      /**
       * The folder name is derived from the new vDC name and the vDC id, then applied through the
       * virtual engine for the vDC's vCenter.
       */
      private void renameVcFolder(OrgProviderVdcModel vdcModel, String name)
      {
         String newFolderName = namingManager.generateFolderName(name, vdcModel.getId());
         VCenterId vCenterId = new VCenterId(vdcModel.getProviderVdc().getVirtualCenter().getId());
         FolderVALRef folderValRef = new FolderVALRef(vCenterId, vdcModel.getFolderMoref());
         // The vCenter call runs outside any database transaction; this assertion checks that none
         // is open.
         assert !conversationFactory.isTransactionActive();
         IVirtualEngine vcVal = PluginObjectFactory.GetVirtualEngine(vCenterId);
         vcVal.RenameFolder(folderValRef, newFolderName);
      }
   }

   /**
    * Last phase. After a change to flex, it recalculates VM vCPU speed with a dedicated update for
    * reservation-pool origins and a general one for any other origin; without a change to flex it
    * just finishes successfully.
    */
   public class UpdateVdcVMsPhase
      extends UpdateVdcBasePhase
   {
      public ActivityPhase invoke()
      {
         boolean allocationModelTypeChanged = getParameter(Parameters.VDC_ALLOCATION_TYPE_CHANGE);
         boolean reservationPoolToFlexConversion = getParameter(Parameters.RESERVATION_POOL_TO_FLEX_CONVERSION);
         VdcConfig newConfig = getParameter(Parameters.VDC_CONFIG);

         // The reference is built from the vDC id only, with an empty name.
         EntityRef vdcRef = EntityRefUtil.createVdcRef(BaseObjectId.from(getEntityId()).toString(), "");
         try
         {
            if(allocationModelTypeChanged && reservationPoolToFlexConversion)
            {
               vAppRepoTemplateDao.updateVCpuSpeedOfVMsComingFromResPoolVdcToFlex(vdcRef);
            }
            else if(allocationModelTypeChanged && newConfig.getAllocationModel().getIndex() == AllocationModel.FLEX.getIndex())
            {
               vAppRepoTemplateDao.updateVCpuSpeedOfVMsInVdc(vdcRef);
            }
         }
         catch(Exception e)
         {
            logger.error(e, "Exception occurred while updating vCpuSpeed of VMs in VDC");
            return finalizeUpdateVdc(e);
         }
         return finalizeUpdateVdc();
      }
   }

   /**
    * The activity state used to cache the state of the activity
    */
   public static final class State
      extends ClientActivityState
   {
      /**
       * Serialization version for persisting the activity state.
       */
      private static final long serialVersionUID = 1L;


      /**
       * Create an instance of the activity state with the vdc configuration
       *
       * @param handleId the URI of the activity handle
       * @param entityId the URI of the entity being updated
       * @param config the new {@code Vdc} configuration description
       */
      public State(URI handleId, URI entityId, VdcConfig config)
      {
         // Defaults to a full configuration update rather than a name-only one.
         this(handleId, entityId, config, false);
      }


      /**
       * Create an instance of the activity state with the vdc configuration
       *
       * @param handleId the URI of the activity handle
       * @param entityId the URI of the entity being updated
       * @param config the new {@code Vdc} configuration description
       * @param nameChangeOnly true if request is a name change only
       */
      public State(URI handleId, URI entityId, VdcConfig config, boolean nameChangeOnly)
      {
         // Seeds every parameter the phases unbox or pass on, so later reads of the flags and
         // handles never see null; VDC_CONFIG_OLD and UPDATE_LOGICAL_RESOURCE_STATE are set later
         // by UpdateModelPhase.
         super(handleId, entityId);

         addInitialParameter(Parameters.VDC_CONFIG, config);
         addInitialParameter(Parameters.NAME_CHANGE_ONLY, nameChangeOnly);
         addInitialParameter(Parameters.VDC_ALLOCATION_TYPE_CHANGE, false);
         addInitialParameter(Parameters.RESERVATION_POOL_TO_FLEX_CONVERSION, false);
         // Each sub-update gets its own random handle, created once when the state is built.
         addInitialParameter(Parameters.COMPUTE_ACTIVITY_HANDLE, CloudURI.from(UUID.randomUUID()));
         addInitialParameter(Parameters.STORAGE_CLASS_ACTIVITY_HANDLE, CloudURI.from(UUID.randomUUID()));
         addInitialParameter(Parameters.NETWORK_POOL_ACTIVITY_HANDLE, CloudURI.from(UUID.randomUUID()));
      }
   }


   @Override
   protected Class<? extends AbstractToolkitActivity.BasePhase> getInitialPhase()
   {
      // Every run of this activity starts by persisting the model.
      return UpdateModelPhase.class;
   }
}
