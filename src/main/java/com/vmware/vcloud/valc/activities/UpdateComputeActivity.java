/*
 * Runs a multi-phase activity that brings a VDC's compute backing, a virtual resource pool, in
 * line with the VDC's current settings. If the VDC has no compute yet, the first phase stores a
 * fresh random fabric handle and moves to creation. Creation persists a compute logical resource
 * keyed by that handle in one transaction, then asks the provider VDC's compute hub set to build
 * the pool under the same handle. If the VDC already has a pool, the first phase updates its
 * allocation type, elastic and memory-overhead flags and capacities instead. Both paths park their
 * async futures with waitFor, and FinalPhase reads them, turning fabric validation failures into
 * client-facing config errors.
 */
package com.vmware.vcloud.valc.activities;

import com.vmware.ssdc.backend.dao.PvdcLogicalResourceDao;
import com.vmware.ssdc.backend.util.ComputeFabricUtil;
import com.vmware.ssdc.library.NamingManager;
import com.vmware.vcloud.activity.ActivityPhase;
import com.vmware.vcloud.activity.executors.ActivityExecutionState;
import com.vmware.vcloud.activity.toolkit.ClientActivityState;
import com.vmware.vcloud.api.presentation.service.MessageId;
import com.vmware.vcloud.fabric.foundation.activity.toolkit.AbstractActivity;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.CloudURI;
import com.vmware.vcloud.common.model.logicalresource.ComputeHubSetProviderVdcLogicalResourceModel;
import com.vmware.vcloud.common.model.logicalresource.ComputeVdcLogicalResourceModel;
import com.vmware.vcloud.common.model.logicalresource.LogicalResourceType;
import com.vmware.vcloud.common.model.vdc.OrgProviderVdcModel;
import com.vmware.vcloud.common.persist.Conversation;
import com.vmware.vcloud.common.persist.ConversationFactoryInterface;
import com.vmware.vcloud.fabric.compute.AllocationType;
import com.vmware.vcloud.fabric.compute.ComputeFabric;
import com.vmware.vcloud.fabric.compute.ComputeHubSet;
import com.vmware.vcloud.fabric.compute.ResourceCapacity;
import com.vmware.vcloud.fabric.compute.ValidationException;
import com.vmware.vcloud.fabric.compute.VirtualResourcePool;
import com.vmware.vcloud.fabric.compute.model.VRPModel;
import com.vmware.vcloud.fabric.foundation.exception.ObjectNotFoundException;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;
import com.vmware.vcloud.valc.config.ComputeConfig;
import com.vmware.vcloud.valc.Vdc;
import com.vmware.vcloud.valc.VdcFactory;
import com.vmware.vcloud.valc.config.ResourceCapacityConfig;
import com.vmware.vcloud.valc.dao.OrgProviderVdcDao;
import com.vmware.vcloud.valc.dao.VdcLogicalResourceDao;
import com.vmware.vcloud.valc.exception.InternalErrorException;
import com.vmware.vcloud.valc.exception.InvalidConfigException;
import com.vmware.vcloud.valc.model.AllocationModel;

import java.net.URI;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * The class defines an Activity that will be used to update/consume a vertical compute.
 */
public class UpdateComputeActivity extends AbstractActivity<Void> {

   private static final Logger logger = LoggerHelper.getLogger(UpdateComputeActivity.class.getName());

   /**
    * Keys for the future maps handed to waitFor; FinalPhase reads only the map values, so these
    * names act as labels.
    */
   private static final String CREATE_VRP_FUTURE_TOKEN = "CreateVirtualResourcePool";
   private static final String UPDATE_CAPACITY_TOKEN = "UpdateCapacity";

   @Autowired
   private VdcFactory vdcFactory;

   @Autowired
   private ConversationFactoryInterface conversationFactory;

   @Autowired
   private OrgProviderVdcDao vdcDao;

   @Autowired
   private VdcLogicalResourceDao lrDao;

   @Autowired
   private PvdcLogicalResourceDao pvdcLrDao;

   @Autowired
   private ComputeFabric computeFabric;

   @Autowired
   private NamingManager namingManager;

   /**
    * Activity Execution State
    */
   public static final class State extends ClientActivityState {
      private static final long serialVersionUID = 1L;

      /**
       * The config is required; the assert only checks this when assertions are enabled, and a
       * null config would fail later at the first getIsElastic or getName call.
       */
      public State(
         URI handleId,
         URI entityId,
         ComputeConfig config) {
         super(handleId, entityId);
         assert config != null;

         addInitialParameter(Parameters.COMPUTE_CONFIG, config);
      }
   }

   /**
    * Activity Parameters Names
    */
   private enum Parameters {
      /**
       * Set once at State construction and read by every phase that needs the requested settings.
       */
      COMPUTE_CONFIG,
      /**
       * Set only by the first phase, when the VDC has no compute, and read by both creation
       * phases, so those phases must run after it.
       */
      FABRIC_HANDLE
   }

   /**
    * The first phase of the Activity.
    * Updates the existing virtual resource pool or starts its creation.
    */
   public class UpdateLogicalResourcePhase extends BasePhase {

      public UpdateLogicalResourcePhase() {
         super(UpdateComputeActivity.this);
      }

      @Override
      public ActivityPhase invoke() {
         logger.debug("GenerateFabricHandlePhase");

         try {
            Vdc vdc = vdcFactory.lookup(getEntityId());

            // vdc does not have a vrpId. We haven't created a vrp yet.
            // Create a fabric handle for when we create a vrp
            if (vdc.getCompute() == null) {
               ActivityExecutionState<Void> state = getActivityExecutionState();
               // The same UUID later becomes the logical resource's fabric object id and handle,
               // and the URI of the created pool, which ties the database row to the fabric
               // object.
               state.setParameter(Parameters.FABRIC_HANDLE, UUID.randomUUID());

               return this.nextPhase(CreateLogicalResourcePhase.class);
            }

            // vrp already created. check if we need to modify it.

            URI vrpId = vdc.getCompute().getFabricObjectId();
            // The stored allocation model is an int ordinal; if it matches no AllocationType,
            // convertFromOrdinal gives null, the comparison is unequal, and the pool is switched
            // to the VDC's type.
            try {
               VRPModel vrpModel = computeFabric.lookup(VRPModel.class, vrpId);
               AllocationType allocationType = convertFromOrdinal(vrpModel.getAllocationModelType());
               if (vdc.getAllocationModel().toAllocationType() != allocationType) {
                  // modify vrp
                  computeFabric.updateVRPAllocationType(vdc.getAllocationModel().toAllocationType(), vrpId);
               }
            } catch (ObjectNotFoundException e) {
               logger.error(e, "Unable to find virtual resource pool {0} for vdc {1}", vrpId, vdc.getName());
               throw new InternalErrorException(e);
            }

            // A second lookup at the same id yields the pool object used for the flag and capacity
            // updates.
            VirtualResourcePool vrp = null;
            try {
               vrp = computeFabric.lookup(VirtualResourcePool.class, vrpId);
            } catch (ObjectNotFoundException e) {
               logger.error(e, "Unable to find virtual resource pool {0} for vdc {1}", vrpId, vdc.getName());
               throw new InternalErrorException(e);
            }

            ComputeConfig config = (ComputeConfig)getParameter(Parameters.COMPUTE_CONFIG);
            // A null flag in the config means "leave as is", so only the flags that were supplied
            // are changed.
            if (config.getIsElastic() != null) {
               vrp.updateIsElastic(config.getIsElastic());
            }
            if (config.getIncludeMemoryOverhead() != null) {
               vrp.updateIsIncludeMemoryOverhead(config.getIncludeMemoryOverhead());
            }

            // Stays null here when the allocation type does not support vCPU speed, unlike the
            // creation path, which passes 0.
            Long vcpuInMhz = null;
            AllocationType allocationType = vdc.getAllocationModel().toAllocationType();
            if (allocationType.supportsVcpuInMhz()) {
               vcpuInMhz = vdc.getVCpuInMhz();
            }

            // CPU capacity uses the CPU overprovisioning factor as its reservation, while memory
            // below uses the general overprovisioning factor.
            ResourceCapacity cpuResourceCapacity = resourceCapacityModelToResourceCapacity(
               vdc.getAllocationModel(), vdc.getOverprovFactorCpu(), vdc.getCpuCapacityMhz());

            ResourceCapacity memResourceCapacity = resourceCapacityModelToResourceCapacity(
               vdc.getAllocationModel(), vdc.getOverprovFactor(), vdc.getMemoryCapacityMb());

            Future<Void> updateFuture = vrp.updateCapacity(cpuResourceCapacity, memResourceCapacity, vcpuInMhz);

            Map<String, Future<?>> futuresMap = new ConcurrentHashMap<String, Future<?>>();
            futuresMap.put(UPDATE_CAPACITY_TOKEN, updateFuture);
            return this.waitFor(FinalPhase.class, futuresMap);

         } catch (Exception e) {
            // Any failure, including the InternalErrorException raised for a missing pool, ends
            // the activity with that exception.
            return this.finish(e);
         }
      }
   }

   /**
    * Linear scan over the enum values; an out-of-range ordinal such as -1 or one equal to
    * values().length returns null.
    */
   private AllocationType convertFromOrdinal(int ordinalValue) {
      for (AllocationType el : AllocationType.values()) {
         if (el.ordinal() == ordinalValue) {
            return el;
         }
      }
      return null;
   }

   public class CreateLogicalResourcePhase extends BasePhase {
      public CreateLogicalResourcePhase() {
         super(UpdateComputeActivity.this);
      }

      @Override
      public ActivityPhase invoke() {
         logger.debug("CreateLogicalResourcePhase");
         ComputeConfig config = (ComputeConfig)getParameter(Parameters.COMPUTE_CONFIG);
         // Reads the handle stored by the first phase; this phase is reached only through that
         // phase's no-compute branch.
         UUID fabricHandle = (UUID) getParameter(Parameters.FABRIC_HANDLE);

         try {
            OrgProviderVdcModel vdcModel = vdcDao.get(BaseObjectId.from(getEntityId()));
            ComputeVdcLogicalResourceModel vrpLrModel = new ComputeVdcLogicalResourceModel();
            vrpLrModel.setName(config.getName());
            vrpLrModel.setOrgVdc(vdcModel);
            vrpLrModel.setEnabled(true);
            vrpLrModel.setFabricObjectId(fabricHandle);
            vrpLrModel.setFabricObjectHandle(fabricHandle);
            // The provider VDC's unique compute hub set resource becomes the parent of the new VDC
            // resource; the assert expects it to exist.
            ComputeHubSetProviderVdcLogicalResourceModel providerLogicalResource =
               (ComputeHubSetProviderVdcLogicalResourceModel)pvdcLrDao.getUniqueLogicalResource(
                  LogicalResourceType.COMPUTE_HUB_SET, vdcModel.getProviderVdc().getId());
            assert providerLogicalResource != null;
            vrpLrModel.setProviderLogicalResource(providerLogicalResource);
            vrpLrModel.setDefaultResource(true);

            Conversation conversation = conversationFactory.getConversation();
            // Precondition: no transaction may already be open on this conversation, since this
            // code begins and ends its own.
            assert !conversation.isTransactionActive();

            conversation.beginTransaction();
            try {
               // Adding to the VDC's collection, inserting the row and updating the VDC happen in
               // one transaction, so either all three persist or none does.
               vdcModel.getLogicalResources().add(vrpLrModel);
               lrDao.insert(vrpLrModel);
               vdcDao.update(vdcModel);

               conversation.commitTransaction();
            } finally {
               // If anything before the commit throws, the open transaction is undone; after a
               // successful commit nothing is active and this does nothing.
               conversation.rollBackTransactionIfActive();
            }
         } catch (Exception e) {
            return this.finish(e);
         }
         // Reached only after the commit succeeded, because any exception returned through finish
         // above.
         return this.nextPhase(CreateComputeBackingPhase.class);
      }
   }

   public class CreateComputeBackingPhase  extends BasePhase {

      public CreateComputeBackingPhase() {
         super(UpdateComputeActivity.this);
      }

      @Override
      public ActivityPhase invoke() {
         logger.debug("CreateComputeBackingPhase");

         UUID fabricHandle = (UUID) getParameter(Parameters.FABRIC_HANDLE);

         try {
            Vdc vdc = vdcFactory.lookup(getEntityId());

            URI pVdcId = vdc.getProviderVdc();
            // A null hub set means the fabric lookup failed, which was already logged, so the
            // activity ends with a generic internal error.
            ComputeHubSet computeHubSet = getComputeHubSet(BaseObjectId.from(pVdcId));
            if (computeHubSet == null) {
               return this.finish(new InternalErrorException());
            }
            String uniqueOvdcName = namingManager.generateVrpName(
               vdc.getName(), BaseObjectId.from(getEntityId()));

            AllocationType allocationType = vdc.getAllocationModel().toAllocationType();

            // Defaults to 0 rather than null when the allocation type does not support vCPU speed.
            Long vcpuInMhz = 0L;
            if (allocationType.supportsVcpuInMhz()) {
               vcpuInMhz = vdc.getVCpuInMhz();
            }

            ResourceCapacity cpuResourceCapacity = resourceCapacityModelToResourceCapacity(
               vdc.getAllocationModel(), vdc.getOverprovFactorCpu(), vdc.getCpuCapacityMhz());

            ResourceCapacity memResourceCapacity = resourceCapacityModelToResourceCapacity(
               vdc.getAllocationModel(), vdc.getOverprovFactor(), vdc.getMemoryCapacityMb());

            ComputeConfig config = (ComputeConfig)getParameter(Parameters.COMPUTE_CONFIG);
            // The pool is created at the URI built from the stored fabric handle, matching the
            // logical resource committed in the previous phase.
            final Future<VirtualResourcePool> vRpFuture = computeHubSet.createVirtualResourcePool(
               CloudURI.from(fabricHandle), uniqueOvdcName, allocationType,
               cpuResourceCapacity, memResourceCapacity, vcpuInMhz,
               config.getRpsToAttach(),
               config.getIsElastic(),
               config.getIncludeMemoryOverhead());

            // Wraps the pool future as a Future<Void>: cancel and status calls delegate, and get
            // waits on the inner future and rethrows its ExecutionException, so FinalPhase still
            // sees the creation error as the cause.
            Future<Void> serializableVrpFuture = new Future<Void>() {

               @Override
               public boolean cancel(boolean mayInterruptIfRunning) {
                  return vRpFuture.cancel(mayInterruptIfRunning);
               }

               @Override
               public boolean isCancelled() {
                  return vRpFuture.isCancelled();
               }

               @Override
               public boolean isDone() {
                  return vRpFuture.isDone();
               }

               @Override
               public Void get() throws InterruptedException, ExecutionException {
                  vRpFuture.get();
                  return null;
               }

               @Override
               public Void get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
                  vRpFuture.get(timeout, unit);
                  return null;
               }
            };

            return this.waitFor(FinalPhase.class, newSingletonMap(CREATE_VRP_FUTURE_TOKEN, serializableVrpFuture));

         } catch (Exception e) {
            return this.finish(e);
         }
      }
   }

   /**
    * To be cleaner, check for the future result of any async execution made in previous steps.
    */
   public class FinalPhase extends BasePhase {

      public FinalPhase() {
         super(UpdateComputeActivity.this);
      }

      @Override
      public ActivityPhase invoke() {
         logger.debug("FinalPhase");

         // Iterates the futures registered through waitFor; the assert expects each to be
         // complete, so get() should not block, and the first failure ends the loop and the
         // activity.
         for (Future<?> future : getSupervisedFutures().values()) {
            try {
               assert (future.isDone());
               future.get();
            } catch (ExecutionException e) {
               Throwable cause = e.getCause();
               // Convert ValidationException to InvalidConfigException, which can be sent to the client
               if (cause instanceof ValidationException) {
                  ValidationException ve = (ValidationException) cause;
                  ValidationException.ErrorCode errorCode = ve.getErrorCode();
                  // Maps the fabric's validation error code to a message id so the client receives
                  // a specific message.
                  MessageId messageId = ComputeFabricUtil.getValidationMessageId(errorCode);
                  InvalidConfigException ice = new InvalidConfigException(ve, messageId);
                  return this.finish(ice);
               } else {
                  return this.finish(cause);
               }
            } catch (InterruptedException e) {
               return this.finish(e);
            }
         }
         // Success when every supervised future completed without error.
         return this.finish();
      }
   }

   /**
    * Builds a capacity from the VDC's allocation model; a missing allocated or limit value becomes
    * 0, e.g. allocated null with limit 2048 gives allocation 0, limit 2048.
    */
   private ResourceCapacity resourceCapacityModelToResourceCapacity(
      AllocationModel allocationModel, double reservation, ResourceCapacityConfig config) {
      Long allocationLong = config.getAllocated();
      Long limitLong = config.getLimit();

      long allocation = allocationLong == null ? 0 : allocationLong;
      long limit = limitLong == null ? 0 : limitLong;

      return allocationModel.createResourceCapacity(reservation, allocation, limit);
   }

   /**
    * Finds the provider VDC's compute hub set through its unique logical resource; returns null,
    * after logging, when the fabric has no object with that id.
    */
   private ComputeHubSet getComputeHubSet(BaseObjectId providerVdcId) {
      ComputeHubSetProviderVdcLogicalResourceModel lrModel =
      (ComputeHubSetProviderVdcLogicalResourceModel)pvdcLrDao.getUniqueLogicalResource(
            LogicalResourceType.COMPUTE_HUB_SET,
            providerVdcId);
      assert lrModel != null;
      try {
         return computeFabric.lookup(ComputeHubSet.class, CloudURI.from(lrModel.getFabricObjectId()));
      } catch (ObjectNotFoundException e) {
         logger.error("Compute hubset for this pvdc {0} not found.", providerVdcId);
         return null;
      }
   }

   /**
    * Every run starts with the phase that decides between updating and creating.
    */
   @Override
   protected Class<? extends BasePhase> getInitialPhase() {
      return UpdateLogicalResourcePhase.class;
   }
}
