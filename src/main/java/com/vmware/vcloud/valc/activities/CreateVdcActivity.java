/*
 * Creates an org VDC as a multi-phase activity, keeping its progress in activity parameters
 * between phases. getInitialPhase picks one of two paths. In model-only mode, CreateVdcModelPhase
 * inserts a NOT_READY model, with retry, and grants the org read access. In full mode,
 * CreateLogicalResourcePhase re-enters itself once per step (compute, an optional network pool,
 * then storage classes), starting one asynchronous update per step and waiting on its future.
 * FinalizeCreateVdcPhase then creates the org and VDC folders and marks the model READY. When a
 * full-mode phase fails, the model is marked ERROR, CleanFailedVdcVrpPhase deletes compute VRPs,
 * and FinalPhase reports the original failure together with any cleanup failures.
 */
package com.vmware.vcloud.valc.activities;

import com.vmware.ssdc.backend.dao.ProviderVdcDao;
import com.vmware.ssdc.backend.valeventhandler.OrgVdcDatastoreValidator;
import com.vmware.ssdc.backendbase.PluginObjectFactory;
import com.vmware.ssdc.backendbase.dao.LegacyOrganizationMemberDao;
import com.vmware.ssdc.backendbase.dao.LegacyOrganizationModelDao;
import com.vmware.ssdc.backendbase.interfaces.AclItemInfo;
import com.vmware.ssdc.backendbase.interfaces.Constants;
import com.vmware.ssdc.backendbase.interfaces.EnumMemberType;
import com.vmware.ssdc.backendbase.security.AclManager;
import com.vmware.ssdc.library.ExceptionFactory;
import com.vmware.ssdc.library.LoopTimerFactory;
import com.vmware.ssdc.library.NamingManager;
import com.vmware.ssdc.library.db.DbConfig;
import com.vmware.ssdc.val.types.FolderVALRef;
import com.vmware.ssdc.val.types.ResourcePoolVALRef;
import com.vmware.ssdc.val.types.VCenterId;
import com.vmware.vcloud.activity.ActivityPhase;
import com.vmware.vcloud.activity.toolkit.AbstractToolkitActivity;
import com.vmware.vcloud.activity.toolkit.ClientActivityState;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.common.ObjectType;
import com.vmware.vcloud.api.presentation.entity.security.AccessLevel;
import com.vmware.vcloud.api.presentation.service.ComputePolicyService;
import com.vmware.vcloud.api.presentation.service.MessageId;
import com.vmware.vcloud.common.RunnableContext;
import com.vmware.vcloud.fabric.foundation.futures.FutureUtil;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.CloudURI;
import com.vmware.vcloud.common.model.Organization;
import com.vmware.vcloud.common.model.OrganizationMember;
import com.vmware.vcloud.common.model.ResourceCreationStatus;
import com.vmware.vcloud.common.model.logicalresource.LogicalResourceType;
import com.vmware.vcloud.common.model.logicalresource.VdcLogicalResourceModel;
import com.vmware.vcloud.common.model.vdc.OrgProviderVdcModel;
import com.vmware.vcloud.common.model.vdc.ProviderVdcModel;
import com.vmware.vcloud.common.persist.Conversation;
import com.vmware.vcloud.common.persist.ConversationContextExecutor;
import com.vmware.vcloud.common.persist.ConversationFactoryInterface;
import com.vmware.vcloud.fabric.compute.ComputeFabric;
import com.vmware.vcloud.fabric.compute.PublicComputeFabric;
import com.vmware.vcloud.fabric.compute.VirtualResourcePool;
import com.vmware.vcloud.fabric.compute.model.VrpRpViewModel;
import com.vmware.vcloud.fabric.compute.model.VrpViewModel;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;
import com.vmware.vcloud.valc.config.ComputeConfig;
import com.vmware.vcloud.valc.config.NetworkPoolConfig;
import com.vmware.vcloud.valc.config.StorageClassConfig;
import com.vmware.vcloud.val.IVirtualEngine;
import com.vmware.vcloud.val.internal.FolderManager;
import com.vmware.vcloud.valc.Vdc;
import com.vmware.vcloud.valc.VdcFactory;
import com.vmware.vcloud.valc.config.VdcConfig;
import com.vmware.vcloud.valc.dao.OrgProviderVdcDao;
import com.vmware.vcloud.valc.event.VdcEventBuilder;
import com.vmware.vcloud.valc.exception.DuplicateNameException;
import com.vmware.vcloud.valc.exception.ObjectNotFoundException;
import com.vmware.vcloud.vimvalidation.ValidationService;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.apache.commons.collections4.CollectionUtils;
import org.hibernate.exception.ConstraintViolationException;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * This activity creates an OrgVdc.
 * <p>
 * In other words this is what the activity does:
 * <ul>
 * <li>Create an OrgVdc model entry.</li>
 * <li>Configure the compute, network pool and storage classes of the OrgVdc.</li>
 * <li>Create the org and OrgVdc folders and mark the OrgVdc as ready.</li>
 * <li>On failure, delete the compute fabric VRPs of the OrgVdc.</li>
 * </ul>
 */
public class CreateVdcActivity extends AbstractVdcActivity<BaseObjectId>
{
   /**
    * Vdc type for Flex
    */
   public static final String FLEX_VDC_TYPE = "Flex";

   /**
    * Fragment matched case-insensitively against the constraint name of a
    * ConstraintViolationException, to tell a duplicate org VDC name apart from other constraint
    * violations.
    */
   private static final String VDC_NAME_CONSTRAINT = "uk_org_prov_vdc_name";
   
   /**
    * Posts the create event with a success flag from finalizeCreateVdc, on both the success and
    * the failure path.
    */
   @Autowired private VdcEventBuilder vdcEventBuilder;
   
   /**
    * Used by grantDefaultAccessTo to write the single READ_ONLY entry for the owning org on the
    * new VDC.
    */
   @Autowired
   private AclManager aclManager;
   
   @Autowired
   private LegacyOrganizationMemberDao organizationMemberDao;
   
   @Autowired
   private ComputePolicyService computePolicyService;
   
   /**
    * Used only by CleanFailedVdcVrpPhase to delete the compute VRPs of a failed VDC.
    */
   @Autowired
   private ComputeFabric computeFabric;

   /**
    * Builds the stored parameters that all phases read; the activity framework then calls
    * getInitialPhase, which branches on CREATE_MODEL_ONLY.
    */
   public static final class State extends ClientActivityState {
      private static final long serialVersionUID = 1L;

      /**
       * @param handleId Activity HandleId.
       * @param entityId New vDC Id.
       * @param vdcConfig vDC configuration.      
       * @param createModelOnly whether it should only create the VDC model
       *           or the logical resources and finalize the VDC creation.
       */
      public State(URI handleId, URI entityId, VdcConfig vdcConfig,
         boolean createModelOnly)
      {
         super(handleId, entityId);

         addInitialParameter(Parameters.VDC_CONFIG, vdcConfig);
         // Each child update gets its own random handle at construction, so the handle is fixed in
         // the stored state and the phase reads the same value whenever that step runs.
         addInitialParameter(Parameters.COMPUTE_ACTIVITY_HANDLE, CloudURI.from(UUID.randomUUID()));
         addInitialParameter(Parameters.STORAGE_CLASS_ACTIVITY_HANDLE, CloudURI.from(UUID.randomUUID()));
         addInitialParameter(Parameters.NETWORK_POOL_ACTIVITY_HANDLE, CloudURI.from(UUID.randomUUID()));
         addInitialParameter(Parameters.CREATE_MODEL_ONLY, createModelOnly);
         // Only the full path needs the step cursor, and it starts at COMPUTE; in model-only mode
         // the parameter is never set, and CreateLogicalResourcePhase is not the initial phase.
         if (!createModelOnly) {
            addInitialParameter(Parameters.CREATE_LOGICAL_RESOURCE_STATE, CreateLogicalResourceState.COMPUTE);
         }
      }
   }
   
   private static final Logger logger = LoggerHelper.getLogger(CreateVdcActivity.class
      .getName());
   
   /**
    * Keys under which each step's future is handed to waitFor; the next phase gets them back
    * through getSupervisedFutures.
    */
   private static final String UPDATE_COMPUTE_TOKEN = "updateCompute";
   private static final String UPDATE_NETWORK_POOL_TOKEN = "updateNetworkPool";
   private static final String UPDATE_STORAGE_CLASSES_TOKEN = "updateStorageClasses";
   
   /**
    * Parameters set at construction or advanced by phases, read back with getParameter in later
    * phases.
    */
   private enum Parameters
   {
      CREATE_MODEL_ONLY,
      VDC_CONFIG,
      STORAGE_CLASS_ACTIVITY_HANDLE,
      NETWORK_POOL_ACTIVITY_HANDLE,
      COMPUTE_ACTIVITY_HANDLE,
      CREATE_LOGICAL_RESOURCE_STATE,
   }
   
   /**
    * FAILURE holds the throwable that ended creation; finalizeCreateVdc(Throwable) sets it and
    * FinalPhase reads it after VRP cleanup.
    */
   private enum TransientParameters {
      FAILURE,
   }
   
   @Autowired
   private ConversationFactoryInterface conversationFactory;

   @Autowired
   private FolderManager folderManager;
   
   @Autowired
   private VdcFactory vdcFactory;
   
   @Autowired
   private LegacyOrganizationModelDao orgDao;
   
   @Autowired
   private OrgProviderVdcDao vdcDao;
   
   @Autowired
   private ProviderVdcDao providerVdcDao;
   
   @Autowired
   private PublicComputeFabric publicComputeFabric;
   
   @Autowired
   private ValidationService validationService;
   
   @Autowired private NamingManager namingManager;

   /**
    * Step cursor for CreateLogicalResourcePhase: COMPUTE, then NETWORK_POOL only when the config
    * has a network pool, then STORAGE_CLASSES.
    */
   private enum CreateLogicalResourceState {
      COMPUTE,
      NETWORK_POOL,
      STORAGE_CLASSES
   }

   /**
    * Common ending for the two logical-resource phases, so both report success or failure the same
    * way.
    */
   private abstract class CreateVdcBasePhase extends BasePhase {
      private CreateVdcBasePhase() {
         super(CreateVdcActivity.this);
      }

      /**
       * Finalize the create Vdc operation over failure (an exception has been thrown).
       * @param t the exception thrown.
       * @return the activity phase to continue with
       */
      protected final ActivityPhase finalizeCreateVdc(Throwable t) {
         // Failure order: mark the model ERROR and post the failed event, then store the cause so
         // FinalPhase can still report it after CleanFailedVdcVrpPhase has deleted the VRPs.
         finalizeCreateVdc(false);
         setParameter(TransientParameters.FAILURE, t);
         return nextPhase(CleanFailedVdcVrpPhase.class);
      }

      /**
       * Success path: looks up the VDC, posts the success event and finishes with the VDC id as
       * the activity result; if the lookup or the event posting throws, the failure path runs
       * instead.
       */
      protected final ActivityPhase finalizeCreateVdc() {
         try {
            Vdc vdc = vdcFactory.lookup(getEntityId());
            finalizeCreateVdc(true);
            return super.finish(BaseObjectId.from(vdc.getId()));
         } catch (Exception e) {
            return finalizeCreateVdc(e);
         }
      }

      /**
       * Shared tail of both paths. Datastore validation is queued only on success, when the DB
       * setting is on and fast provisioning is enabled; provider VDC validation is queued in
       * either case.
       */
      private void finalizeCreateVdc(boolean success) {
         if (!success) {
            // Commits the ERROR status in its own transaction before the model and config are read
            // below for the event.
            markAsFailed();
         }
         Vdc vdc = vdcFactory.lookup(getEntityId());
         VdcConfig config = vdc.getConfig();
         OrgProviderVdcModel vdcModel = vdcDao.get(BaseObjectId.from(getEntityId()));
         vdcEventBuilder.postVdcCreateEvent(vdcModel, config, success);
         if (DbConfig.Settings.getEnableOrgVdcDatastoreValidation() &&
             (success && config.isFastProvisioningEnabled())) {
            validationService.queueValidation(new OrgVdcDatastoreValidator(
                  vdcModel.getProviderVdc().getVirtualCenter().getId(), vdcModel.getId()));
         }
         queuePVdcValidation(config);
      }

      private void markAsFailed() {
         // Expects no open transaction, because it begins and commits its own; the finally rolls
         // back when the status update or policy cleanup throws before the commit.
         assert !conversationFactory.isTransactionActive();
         Conversation conversation = conversationFactory.getConversation();
         conversation.beginTransaction();
         try {
            OrgProviderVdcModel vdcModel = vdcDao.get(BaseObjectId.from(getEntityId()));
            vdcModel.setCreationStatus(ResourceCreationStatus.ERROR);
            vdcDao.update(vdcModel);
            VdcConfig config = getParameter(Parameters.VDC_CONFIG);
            // The default and max compute policy refs from the stored config go to
            // deleteUnusedAutoGeneratedVdcComputePolicies in the same transaction as the ERROR
            // status, so both commit or roll back together.
            Collection<EntityRef> computePolicyRef = Arrays.asList(
                  config.getDefaultVdcComputePolicy(),
                  config.getMaxVdcComputePolicy());
            computePolicyService.deleteUnusedAutoGeneratedVdcComputePolicies(computePolicyRef);
            conversation.commitTransaction();
         } finally {
            conversation.rollBackTransactionIfActive();
         }
      }
   }
   
   /**
    * Initial phase of the CreateVdcActivity when only the vDC model should be created.
    */
   public class CreateVdcModelPhase extends BasePhase {

      public CreateVdcModelPhase() {
         super(CreateVdcActivity.this);
      }

      /**
       * Finishes with no result on success; any exception, including DuplicateNameException, ends
       * the activity through finish(e), without marking the model ERROR or running VRP cleanup.
       */
      @Override
      public ActivityPhase invoke() {
         logger.debug("CreateVdcModelPhase");
         try {
            VdcConfig vdcConfig = getParameter(Parameters.VDC_CONFIG);
            createOrgVdc(getEntityId(), vdcConfig);
            return finish();
         } catch (Exception e) {
            return finish(e);
         }
      }
      
      /**
       * Wraps the insert, the provider VDC version bump and the ACL grant in one transaction, run
       * by executeWithRetry under the timer built below.
       */
      private void createOrgVdc(URI entityId, VdcConfig vdcConfig) {
         RunnableContext<Void> context = new RunnableContext<Void>() {
            @Override
            public Void run() {
               Conversation conversation = conversationFactory.getConversation();
               conversation.beginTransaction();
               OrgProviderVdcModel vdcModel = null;
               try {
                  URI pVdcId = vdcConfig.getProviderVdc();
                  ProviderVdcModel providerVdcModel = providerVdcDao.get(BaseObjectId.from(pVdcId));
                  // Increments the provider VDC version inside this transaction, tying the insert
                  // to that entity, so a concurrent change to the same provider VDC conflicts and
                  // the retry covers it.
                  conversation.incrementVersion(providerVdcModel);
                  vdcModel = insertVdcModel(entityId, providerVdcModel, vdcConfig);
                  grantDefaultAccessTo(vdcModel);
                  conversation.commitTransaction();
               } catch (ConstraintViolationException e) {
                  // vdcModel is still null when the violation came from insertVdcModel itself;
                  // such a violation is rethrown unchanged, and only violations after the insert
                  // returned (ACL grant or commit) are checked for a duplicate name.
                  if (vdcModel == null) {
                       throw e;
                  }
                  final OrgProviderVdcModel finalVdcModel = vdcModel;
                  // Looks up a VDC with the same org and name outside the current transaction,
                  // which has already failed.
                  OrgProviderVdcModel existingVdcModel =
                     conversationFactory.executeIsolated(new RunnableContext<OrgProviderVdcModel>() {
    
                        @Override
                        public OrgProviderVdcModel run() {
                           return vdcDao.findUniqueVdc(finalVdcModel.getOrg().getOrgId(),
                              finalVdcModel.getName());
                        }
                     });
                  String constraint = e.getConstraintName();
                  // Example: a constraint named "UK_ORG_PROV_VDC_NAME" lowercases to a match, and
                  // with an existing VDC found the error becomes a DuplicateNameException carrying
                  // that VDC's id; any other constraint, a null name or no existing VDC rethrows
                  // the original.
                  if (existingVdcModel != null && constraint != null &&
                          constraint.toLowerCase().contains(VDC_NAME_CONSTRAINT)) {
                       URI id = existingVdcModel.getId().toURI();
                       throw new DuplicateNameException(id, MessageId.ENTITY_ALREADY_EXISTS, vdcConfig.getName());
                    } else {
                    	throw e;
                    }
               } finally {
                  // Leaves no open transaction after a failed attempt, so the next retry can begin
                  // a new one.
                  conversation.rollBackTransactionIfActive();
               }
               return null;
            }

            // Fetches the member record of the VDC's org within the system org and passes a
            // one-item READ_ONLY list for that member to updateAcl on the new VDC.
            private void grantDefaultAccessTo(OrgProviderVdcModel vdcModel) {
               // calculate ACLs
               OrganizationMember orgMember = organizationMemberDao.getOrganizationMember(
                  Constants.SYS_ORG_ID, EnumMemberType.Organization, vdcModel.getOrg().getOrgId());

               BaseObjectId orgMemberId = orgMember.getOrgMemberId();
               List<AclItemInfo> vdcAcl = Arrays.asList(new AclItemInfo(ObjectType.ORG_VDC,
                  vdcModel.getId(), orgMemberId, BaseObjectId.from(AccessLevel.READ_ONLY.getValue())));
               aclManager.updateAcl(ObjectType.ORG_VDC, vdcModel.getId(),
                  vdcAcl);
            }
         };


         // Retry the vdc creation, as inserting the vdc may conflict with a concurrent
         // modification of the provider vdc entity.
         int retryCount = 5;
         // Passes 5 as the iteration count and 5 * 1000 and 1 * 1000 as the duration and wait
         // arguments of makeIterationBoundTimer.
         int maxDuration = 5 * 1000;
         int waitSeconds = 1 * 1000;
         ConversationContextExecutor.executeWithRetry(context, LoopTimerFactory.makeIterationBoundTimer(retryCount, maxDuration, waitSeconds));
      }

      /**
       * Requires an active transaction. It throws ObjectNotFoundException when the organization is
       * missing, before anything is inserted. saveVdcInt applies the config before status and type
       * are set, and the NOT_READY status stays until FinalizeCreateVdcPhase sets READY.
       */
      private OrgProviderVdcModel insertVdcModel(URI entityId,
         ProviderVdcModel providerVdcModel, VdcConfig vdcConfig) throws ObjectNotFoundException {
         Conversation conversation = conversationFactory.getConversation();
         assert conversation.isTransactionActive();

         OrgProviderVdcModel vdcModel = new OrgProviderVdcModel();
         vdcModel.setId(BaseObjectId.from(entityId));
         URI orgId = vdcConfig.getOrganization();
         Organization org = orgDao.get(BaseObjectId.from(orgId));
         if (org == null) {
            throw new ObjectNotFoundException(orgId,
               "com.vmware.vcloud.entity.org");
         }
         vdcModel.setOrg(org);
         vdcModel.setProviderVdc(providerVdcModel);
         vdcModel.setMemoryCloneEnabled(true);
         saveVdcInt(vdcModel, vdcConfig);
         vdcModel.setCreationStatus(ResourceCreationStatus.NOT_READY);
         // Set the vdc type to Flex
         vdcModel.setVdcType(FLEX_VDC_TYPE);
         vdcDao.insert(vdcModel);

         return vdcModel;
      }

   }
   
   /**
    * Runs once per logical-resource step; each pass starts one update and returns waitFor with
    * that future, either to itself or to FinalizeCreateVdcPhase.
    */
   public class CreateLogicalResourcePhase extends CreateVdcBasePhase {

      public CreateLogicalResourcePhase() {
         super();
      }

      @Override
      public ActivityPhase invoke() {
         logger.debug("CreateLogicalResourcePhase");
         VdcConfig vdcConfig = getParameter(Parameters.VDC_CONFIG);
         CreateLogicalResourceState state = getParameter(Parameters.CREATE_LOGICAL_RESOURCE_STATE);
         try {
            // On re-entry these are the futures of the previous step; get rethrows a failed step
            // as ExecutionException, whose cause the catch below passes to the failure path.
            for (Future<?> supervisedFuture : getSupervisedFutures().values()) {
               assert supervisedFuture.isDone();
               supervisedFuture.get();
            }
            Vdc vdc = vdcFactory.lookup(getEntityId());
            Map<String, Future<?>> supervisedFutures = new ConcurrentHashMap<>();
            Future<Void> future = null;
            switch (state) {
            case COMPUTE:
               EntityRef defaultVdcComputePolicy = vdcConfig.getDefaultVdcComputePolicy();
               // A policy is attached only when its ref and id are present and the id is
               // non-empty, and both are attached before the compute update is started.
               if (defaultVdcComputePolicy != null && defaultVdcComputePolicy.getId() != null &&
                   !defaultVdcComputePolicy.getId().isEmpty()) {
                  computePolicyService.attachDefaultVdcComputePolicy(
                        BaseObjectId.from(getEntityId()).toString(),
                        defaultVdcComputePolicy.getId());
               }
               EntityRef maxVdcComputePolicy = vdcConfig.getMaxVdcComputePolicy();
               if (maxVdcComputePolicy != null && maxVdcComputePolicy.getId() != null &&
                   !maxVdcComputePolicy.getId().isEmpty()) {
                  computePolicyService.attachMaxVdcComputePolicy(BaseObjectId.from(getEntityId()).toString(),
                        maxVdcComputePolicy.getId());
               }
               ComputeConfig config = vdcConfig.getCompute();
               URI computeHandle = getParameter(Parameters.COMPUTE_ACTIVITY_HANDLE);
               future = vdc.updateCompute(computeHandle, config);
               supervisedFutures.put(UPDATE_COMPUTE_TOKEN, future);
               break;
            case NETWORK_POOL:
               NetworkPoolConfig networkPool = vdcConfig.getNetworkPool();
               // This step is reached only when the config has a network pool, because the
               // transition below skips NETWORK_POOL when it is null.
               assert networkPool != null;
               URI networkPoolHandle = getParameter(Parameters.NETWORK_POOL_ACTIVITY_HANDLE);
               future = vdc.updateNetworkPool(networkPoolHandle, networkPool);
               supervisedFutures.put(UPDATE_NETWORK_POOL_TOKEN, future);
               break;
            case STORAGE_CLASSES:
               Collection<StorageClassConfig> storageClasses = vdcConfig.getStorageClasses();
               URI storageClassesHandle = getParameter(Parameters.STORAGE_CLASS_ACTIVITY_HANDLE);
               future = vdc.updateStorageClasses(storageClassesHandle, storageClasses);
               supervisedFutures.put(UPDATE_STORAGE_CLASSES_TOKEN, future);
               break;
            default:
               break;
            }        
            // The cursor is written before waitFor so the re-entered phase runs the next step.
            // With a network pool the order is COMPUTE, NETWORK_POOL, STORAGE_CLASSES, then
            // Finalize; without one it is COMPUTE, STORAGE_CLASSES, then Finalize.
            if (state == CreateLogicalResourceState.STORAGE_CLASSES) {
               return waitFor(FinalizeCreateVdcPhase.class, supervisedFutures);
            } else {
               if (state == CreateLogicalResourceState.NETWORK_POOL || vdcConfig.getNetworkPool() == null) {
                  setParameter(Parameters.CREATE_LOGICAL_RESOURCE_STATE, CreateLogicalResourceState.STORAGE_CLASSES);
               } else {
                  setParameter(Parameters.CREATE_LOGICAL_RESOURCE_STATE, CreateLogicalResourceState.NETWORK_POOL);
               }
               return waitFor(CreateLogicalResourcePhase.class, supervisedFutures);
            }
         } catch (ExecutionException e) {
            // Reports the step's own exception rather than the ExecutionException wrapper.
            return finalizeCreateVdc(e.getCause());
         } catch (InterruptedException e) {
            logger.warn("create org vdc for vDC {0} was interrupted during configuration, aborting", vdcConfig.getName());
            return finalizeCreateVdc(e);
         } catch (Exception e) {
            return finalizeCreateVdc(e);
         }
      }
   }
   
   /**
    * Runs after the storage classes step. It creates the folders, fills the folder and
    * sub-resource pool fields, and sets READY before the success event is posted.
    */
   public class FinalizeCreateVdcPhase extends CreateVdcBasePhase {

      public FinalizeCreateVdcPhase() {
         super();
      }

      @Override
      public ActivityPhase invoke() {
         logger.debug("FinalizeCreateVdcPhase");
         VdcConfig vdcConfig = getParameter(Parameters.VDC_CONFIG);
         try {
            // Surfaces a failed storage classes update before any folder is created.
            for (Future<?> supervisedFuture : getSupervisedFutures().values()) {
               assert supervisedFuture.isDone();
               supervisedFuture.get();
            }
            
            URI pVdcId = vdcConfig.getProviderVdc();
            ProviderVdcModel providerVdcModel = providerVdcDao.get(BaseObjectId
                  .from(pVdcId));
            if (providerVdcModel == null) {
               throw new ObjectNotFoundException(pVdcId, "com.vmware.vcloud.entity.providervdc");
            }
            
            VCenterId vcId = new VCenterId(providerVdcModel.getVirtualCenter().getId());
            FolderVALRef rootFolderValRef = null;
            // The root is the vCenter workload folder when a workload folder name is set;
            // otherwise it is the root folder found from the provider VDC resource pool through
            // the VAL engine.
            if (providerVdcModel.getVirtualCenter().getWorkLoadFolderName() != null) {
               
               rootFolderValRef = new FolderVALRef(vcId, providerVdcModel.getVirtualCenter().getWorkLoadFolderMoRef());
            } else {
               ResourcePoolVALRef parentRpValRef = new ResourcePoolVALRef(vcId, providerVdcModel
                 .getResourcePoolMoref());

               // Get the VAL interface for API calls
               IVirtualEngine vcVal = PluginObjectFactory.GetVirtualEngine(parentRpValRef.getVCenterId());
               rootFolderValRef = vcVal.GetRootFolder(parentRpValRef);
            }
            //create org vdc folder
            URI orgId = vdcConfig.getOrganization();
            Organization org = orgDao.get(BaseObjectId.from(orgId));
            if (org == null) {
               throw new ObjectNotFoundException(orgId, "com.vmware.vcloud.entity.org");
            }
            
            // Creates the org folder under the root, then the VDC folder inside it; each name
            // comes from generateFolderName with the entity's name and id.
            FolderVALRef orgFolder = folderManager.safeCreateFolder(rootFolderValRef, namingManager.generateFolderName(org.getName(), org.getOrgId()));
            String orgVdcFolderName = namingManager.generateFolderName(vdcConfig.getName(),
               BaseObjectId.from(getEntityId()));
            FolderVALRef orgVdcFolder = folderManager.safeCreateFolder(orgFolder,
               orgVdcFolderName);
            
            Conversation conversation = conversationFactory.getConversation();
            // The model update runs in its own transaction after the folders exist; the finally
            // rolls it back when any step throws before the commit.
            assert conversation.isTransactionActive() == false;
            conversation.beginTransaction();
            try {
               OrgProviderVdcModel vdcModel = vdcDao.get(BaseObjectId.from(getEntityId()));
               vdcModel.setSubResourcePoolVcId(providerVdcModel.getVirtualCenter().getId());

               VrpViewModel vrpViewModel = getVdcVrp(getEntityId());
               VrpRpViewModel primaryVrpRp = publicComputeFabric.getPublicVrpPrimaryResourcePool(vrpViewModel.getId());
               // The sub-resource pool moref is set only when the VRP has a primary resource pool;
               // the vCenter id is set either way.
               if (primaryVrpRp != null) {
                  vdcModel.setSubResourcePoolMoref(new ResourcePoolVALRef(new VCenterId(
                     primaryVrpRp.getVcId()), primaryVrpRp.getRpMoref()).getMoref());
               }
               vdcModel.setFolderMoref(orgVdcFolder.getMoref());
               vdcModel.setCreationStatus(ResourceCreationStatus.READY);
               vdcDao.update(vdcModel);
               conversation.commitTransaction();
            } finally {
               conversation.rollBackTransactionIfActive();
            }

            return finalizeCreateVdc();
         } catch (ExecutionException e) {
            return finalizeCreateVdc(e.getCause());
         } catch (InterruptedException e) {
            logger.warn("create org vdc for vDC {0} was interrupted during configuration, aborting", vdcConfig.getName());
            return finalizeCreateVdc(e);
         } catch (Exception e) {
            return finalizeCreateVdc(e);
         }
      }

      /**
       * Resolves the VRP through the Vdc object; its id is used to find the primary resource pool.
       */
      private VrpViewModel getVdcVrp(URI vdcId) {
         Vdc vdc = vdcFactory.lookup(vdcId);
         return vdc.getVrp();
      }   
   }
   
   /**
    * Clean the previously create VDC VRP.
    */
   public class CleanFailedVdcVrpPhase extends BasePhase {

      public CleanFailedVdcVrpPhase() {
         super(CreateVdcActivity.this);
      }

      /**
       * Starts a delete of the VRP for each compute logical resource that has a fabric object id,
       * keyed by that id and passing true as the third argument. With no logical resources the map
       * is empty, and FinalPhase still runs.
       */
      @Override
      public ActivityPhase invoke() {
         OrgProviderVdcModel vdcModel = vdcDao.get(BaseObjectId.from(getEntityId()));
         Set<VdcLogicalResourceModel> vdcLrs = vdcModel.getLogicalResources();
         Map<String, Future<?>> cfFutures = new HashMap<>();
         if (CollectionUtils.isNotEmpty(vdcLrs)) {
            vdcLrs.forEach(vdcLr -> {
               if (LogicalResourceType.COMPUTE.equals(vdcLr.getLrType())) {
                  UUID computeFabricObjectId = vdcLr.getFabricObjectId();
                  if (computeFabricObjectId != null) {
                     URI vrp = CloudURI.from(computeFabricObjectId);
                     cfFutures.put(computeFabricObjectId.toString(), computeFabric.delete(VirtualResourcePool.class, vrp, true));
                  }
               }
            });
         }
         return waitFor(FinalPhase.class, cfFutures);
      }
   }

   /**
    * Collect the creation failure and the VRP cleanup failures and finish the activity.
    */
   public class FinalPhase extends BasePhase {

      public FinalPhase() {
         super(CreateVdcActivity.this);
      }

      @Override
      public ActivityPhase invoke() {
         // The original failure goes first; each cleanup future that checkCompletedFuture rejects
         // adds its RuntimeException, and the list is combined by createFromMultiple into the
         // activity's failure.
         Throwable ex = (Throwable) getParameter(TransientParameters.FAILURE);
         List<Throwable> failures = new ArrayList<>();
         failures.add(ex);
         for (Future<?> future : getSupervisedFutures().values()) {
            try {
               FutureUtil.checkCompletedFuture(future, "Failed to clean VDC VRP");
            } catch (RuntimeException e) {
               failures.add(e);
            }
         }
         if (!failures.isEmpty()) {
            getLogger().error("Failed to create VDC", failures.size(), getSupervisedFutures().size());
            return finish(ExceptionFactory.createFromMultiple(failures));
         } else {
            return finish();
         }
      }
   }
   
   /**
    * A null CREATE_MODEL_ONLY counts as false and starts the full path at
    * CreateLogicalResourcePhase.
    */
   @Override
   protected Class<? extends BasePhase> getInitialPhase() {
      Boolean createModelOnly = getParameter(Parameters.CREATE_MODEL_ONLY);
      if (createModelOnly != null && createModelOnly) {
         return CreateVdcModelPhase.class;
      } else {
         return CreateLogicalResourcePhase.class;
      }
   }
}
