/*
 * Drives a multi-phase activity that applies a changed Kubernetes compute policy to an org vDC and
 * its supervisor namespace, and undoes finished steps in reverse order when a later one fails. The
 * forward path saves the new namespace limits in the database and refreshes the virtual resource
 * pool. It then adds the storage classes the vDC lacks, adjusts the limits of those it already
 * has, checks the supervisor cluster and sends the namespace update to vCenter. Each asynchronous
 * step hands its future to waitFor, and the next phase reads it back under a shared key: an
 * unfinished future means a timeout, and a throwing get means a failure. Phases pass values to
 * each other through transient parameters and append every error to one list, which FinalPhase
 * turns into the activity's failure after restoring the previous policy record.
 */
package com.vmware.vcloud.valc.activities;

import com.vmware.ssdc.backend.dao.ComputePolicyDao;
import com.vmware.vcloud.valc.dao.OrgProviderVdcDao;
import com.vmware.ssdc.backend.dao.ProviderVdcDao;
import com.vmware.ssdc.backend.dao.ProviderVdcRtDao;
import com.vmware.ssdc.backend.services.IVirtualCenterService;
import com.vmware.ssdc.library.ExceptionFactory;
import com.vmware.ssdc.library.VirtualCenterUtil;
import com.vmware.ssdc.util.LMException;
import com.vmware.ssdc.val.types.ComputeResourceVALRef;
import com.vmware.ssdc.val.types.VCenterId;
import com.vmware.vapi.bindings.client.AsyncCallbackFuture;
import com.vmware.vcenter.namespace_management.Clusters;
import com.vmware.vcenter.namespaces.Instances;
import com.vmware.vcenter.namespaces.InstancesTypes;
import com.vmware.vcenter.namespaces.ResourceQuotaOptionsV1Update;
import com.vmware.vcloud.activity.ActivityFuture;
import com.vmware.vcloud.activity.ActivityPhase;
import com.vmware.vcloud.activity.events.ActivityEvent;
import com.vmware.vcloud.activity.events.SupervisionTimeoutActivityEvent;
import com.vmware.vcloud.activity.toolkit.ClientActivityState;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.rcl.ComputePolicyKubernetesConfig;
import com.vmware.vcloud.api.presentation.entity.rcl.KubernetesPvdcComputePolicySpec;
import com.vmware.vcloud.api.presentation.entity.rcl.PvdcComputePolicySpec;
import com.vmware.vcloud.api.presentation.entity.system.VimServerSpec;
import com.vmware.vcloud.api.presentation.entity.vdc.UpdateVdcStorageClassesParams;
import com.vmware.vcloud.api.presentation.entity.vdc.VdcCapacity;
import com.vmware.vcloud.api.presentation.entity.vdc.VdcComputePolicySpec;
import com.vmware.vcloud.api.presentation.entity.vdc.VdcStorageClassSpec;
import com.vmware.vcloud.api.presentation.service.InternalServerErrorException;
import com.vmware.vcloud.api.presentation.service.MessageId;
import com.vmware.vcloud.fabric.foundation.activity.toolkit.AbstractActivity;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.CloudURI;
import com.vmware.vcloud.fabric.compute.ComputeFabric;
import com.vmware.vcloud.fabric.compute.VirtualResourcePool;
import com.vmware.vcloud.fabric.compute.dao.VdcDao;
import com.vmware.vcloud.fabric.compute.policy.VdcSupervisorNamespaceSpec;
import com.vmware.vcloud.fabric.compute.vrp.VirtualResourcePoolInternal;
import com.vmware.vcloud.valc.config.StorageClassConfig;
import com.vmware.vcloud.spbm.dao.StorageProfileInventoryDao;
import com.vmware.vcloud.valc.Vdc;
import com.vmware.vcloud.valc.VdcFactory;
import com.vmware.vcloud.vcenter.rest.client.VCRestClient;
import com.vmware.vcloud.vdc.impl.VdcStorageClassUtils;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Updates both supervisor namespace and its corresponding VDC for the published compute policy. It may also
 * add storage class(es) to the related vDC.
 *
 * This activity updates the vDC related to the policy, checks that the supervisor cluster is enabled for Kubernetes
 * and then updates the supervisor namespace. In terms of storage resources, it
 * creates new storage classes and updates the limits of the existing storage classes in the vDC. It should be noted that it never
 * removes storage class(es) from the vDC. It raises errors if accidentally an underlying storage class is deleted.
 */
public class UpdatePublishedVdcKubernetesPolicyActivity extends AbstractActivity<Void> {

   /**
    * Seconds that waitFor allows the vCenter namespace update, forward or rollback, before the
    * next phase sees an unfinished future and treats it as a timeout.
    */
   private static final int NAMESPACE_UPDATE_WAIT_TIMEOUT_DEFAULT_SEC = 30;
   /**
    * Seconds allowed for each refresh of the VRP backing resource pool capacity, both in the
    * forward refresh and in the rollback refresh.
    */
   private static final int VRP_REFRESH_WAIT_TIMEOUT_DEFAULT_SEC = 300;

   /**
    * Keys under which a phase stores a future with waitFor and the following phase reads it from
    * getSupervisedFutures, so a producer and its consumer must use the same key. Per-storage-class
    * futures are keyed by the class name instead.
    */
   private static final String NAMESPACE_UPDATE_FUTURE_KEY = "namespace-update-future-key";
   private static final String ROLLBACK_NAMESPACE_UPDATE_FUTURE_KEY = "rollback-namespace-update-future-key";
   private static final String VRP_REFRESH_FUTURE_KEY = "vrp-refresh-future-key";
   private static final String ROLLBACK_VRP_REFRESH_FUTURE_KEY = "rollback-vrp-refresh-future-key";
   private static final String STORAGE_CLASS_FUTURE_KEY = "storage-class-future-key";

   @Autowired
   private ComputePolicyDao computePolicyDao;

   @Autowired
   private ProviderVdcDao pvdcDao;

   @Autowired
   private VCRestClient vcRestClient;

   @Autowired
   private VdcDao vdcDao;

   @Autowired
   private OrgProviderVdcDao orgVdcDao;

   @Autowired
   private ComputeFabric computeFabric;

   @Autowired
   private ProviderVdcRtDao pvdcRtDao;

   @Autowired
   private VdcFactory vdcFactory;

   @Autowired
   private StorageProfileInventoryDao spInvDao;

   @Autowired
   private IVirtualCenterService virtualCenterService;

   /**
    * Initial parameters supplied through State. EXISTING_POLICY_SPEC holds the policy as it was
    * before this update; every rollback reads it, and FinalPhase writes it back on failure.
    */
   private enum Parameters {
      VDC_REF,
      POLICY_SPEC,
      EXISTING_POLICY_SPEC
   }

   /**
    * Values computed by one phase and read by later ones. EXCEPTIONS grows through
    * handleException, and the namespace, vCenter, cluster and VRP entries are set in the initial
    * phase. The storage class lists are set by AddStorageClassesToVdcPhase, except
    * STORAGE_CLASSES, which only RollbackAddStorageClassesToVdcPhase sets.
    */
   private enum TransientParameters {
      EXCEPTIONS,
      NAMESPACE_NAME,
      VCENTER_ID,
      CLUSTER_VAL_REF,
      EXISTING_NAMESPACE_SPEC,
      VRP_ID,
      STORAGE_CLASSES,
      EXISTING_STORAGE_CLASSES,
      STORAGE_CLASSES_ROLLBACK_CANDIDATES;
   }

   /**
    * Serializable start state: the activity is addressed by the vDC's URI and carries the target
    * vDC, the new policy spec and the prior spec.
    */
   public static final class State extends ClientActivityState {

      private static final long serialVersionUID = 1L;

      public State(URI clientUri, EntityRef vdcRef, VdcComputePolicySpec policySpec,
                   VdcComputePolicySpec existingSpec) {
         super(clientUri, BaseObjectId.from(vdcRef).toURI());
         Objects.requireNonNull(vdcRef, "vdcRef cannot be null");
         // A null policySpec fails here with NullPointerException; existingSpec is stored as
         // given.
         Objects.requireNonNull(policySpec, "policySpec cannot be null");
         addInitialParameter(Parameters.VDC_REF, vdcRef);
         addInitialParameter(Parameters.POLICY_SPEC, policySpec);
         addInitialParameter(Parameters.EXISTING_POLICY_SPEC, existingSpec);
      }
   }

   /**
    * Copies the policy's supervisor namespace limits onto spec and derives each reservation as
    * limit times guarantee, truncated by the long cast. For example, a CPU limit of 2000 MHz with
    * guarantee 0.25 gives a 500 MHz reservation, and 4096 MB with 0.5 gives 2048 MB. These four
    * fields depend only on policySpec, not on what spec held before, so the same call serves the
    * forward update and the rollback.
    */
   private static void updateNamespaceSpecFromPolicy(VdcSupervisorNamespaceSpec spec, VdcComputePolicySpec policySpec) {
      ComputePolicyKubernetesConfig.SupervisorNamespaceResourceSpec namespaceResourceSpec = policySpec.getKubernetesConfig()
         .getResourceSpec();
      spec.setCpuLimitMHz(namespaceResourceSpec.getCpuLimit());
      spec.setCpuReservationMHz((long) (namespaceResourceSpec.getCpuLimit() * namespaceResourceSpec
         .getCpuReservationGuarantee()));
      spec.setMemoryLimitMB(namespaceResourceSpec.getMemoryLimit());
      spec.setMemoryReservationMB((long) (namespaceResourceSpec.getMemoryLimit() * namespaceResourceSpec
         .getMemoryReservationGuarantee()));
   }

   /**
    * Initial phase: resolves the vCenter and supervisor cluster behind the policy, saves the new
    * namespace limits in the database and starts the VRP capacity refresh that picks them up.
    */
   public class UpdateNamespaceResourcesInVdcPhase extends BasePhase {
      public UpdateNamespaceResourcesInVdcPhase() {
         super(UpdatePublishedVdcKubernetesPolicyActivity.this);
      }

      @Override
      public ActivityPhase invoke() {
         EntityRef vdcRef = getParameter(Parameters.VDC_REF);
         VdcComputePolicySpec policySpec = getParameter(Parameters.POLICY_SPEC);
         // The provider-vDC policy must be a Kubernetes one or the cast fails. Its supervisor
         // cluster moref, together with the provider vDC's vCenter, forms the cluster reference
         // that UpdateSupervisorNamespacePhase uses.
         PvdcComputePolicySpec pvdcPolicySpec = computePolicyDao
            .getPvdcComputePolicy(policySpec.getPvdcComputePolicyRef().getId());
         String supervisorClusterMoref = ((KubernetesPvdcComputePolicySpec) pvdcPolicySpec).getSupervisorCluster()
            .getMoref();
         EntityRef pvdcRef = pvdcPolicySpec.getPvdcRef();
         BaseObjectId vcId = pvdcDao.get(BaseObjectId.from(pvdcRef)).getVirtualCenter().getId();
         VCenterId vcenterId = new VCenterId(vcId);
         setParameter(TransientParameters.VCENTER_ID, vcenterId);
         ComputeResourceVALRef crValref = new ComputeResourceVALRef(vcenterId, supervisorClusterMoref);
         setParameter(TransientParameters.CLUSTER_VAL_REF, crValref);

         // The namespace spec is looked up by policy reference and the vDC's VRP id; the VRP id is
         // also kept for the capacity refreshes in both directions.
         BaseObjectId vrpId = orgVdcDao.getVrpId(BaseObjectId.from(vdcRef));
         setParameter(TransientParameters.VRP_ID, vrpId);
         VdcSupervisorNamespaceSpec existingNamespaceSpec = vdcDao
            .getSupervisorNamespaceSpec(policySpec.createEntityRef(), vrpId.getId());
         // Without a stored namespace nothing has been changed yet, so the activity goes straight
         // to FinalPhase, which reports the recorded error.
         if (existingNamespaceSpec == null) {
            getLogger().error("Namespace for policy {0} is not found in VCD database.", policySpec.getName());
            Exception exception = new InternalServerErrorException(MessageId.SUPERVISOR_NAMESPACE_NOT_FOUND_IN_DB,
               policySpec.getName());
            handleException(exception);
            return nextPhase(FinalPhase.class);
         }
         setParameter(TransientParameters.NAMESPACE_NAME, existingNamespaceSpec.getNamespaceName());
         setParameter(TransientParameters.EXISTING_NAMESPACE_SPEC, existingNamespaceSpec);
         // The database row is updated before vCenter is touched.
         // RollbackUpdateNamespaceResourcesInVdcPhase undoes it by recomputing the values from
         // EXISTING_POLICY_SPEC.
         updateNamespaceSpecFromPolicy(existingNamespaceSpec, policySpec);
         vdcDao.persistSupervisorNamespace(existingNamespaceSpec);
         try {
            VirtualResourcePoolInternal vrp = (VirtualResourcePoolInternal) computeFabric
               .lookup(VirtualResourcePool.class, vrpId.toURI());
            // The refresh runs asynchronously, and AddStorageClassesToVdcPhase reads its future
            // under VRP_REFRESH_FUTURE_KEY after at most 300 seconds. An error looking up the VRP
            // or starting the refresh is recorded, and the activity ends in FinalPhase.
            Future<Void> future = vrp.refreshVrpBackingResourcePoolsCapacity(vrpId);
            return waitFor(AddStorageClassesToVdcPhase.class, newSingletonMap(VRP_REFRESH_FUTURE_KEY, future),
               VRP_REFRESH_WAIT_TIMEOUT_DEFAULT_SEC, TimeUnit.SECONDS);
         } catch (Exception e) {
            handleException(e);
            return nextPhase(FinalPhase.class);
         }
      }

      /**
       * Besides the base handling, a supervision timeout cancels the supervision request. The
       * following phases detect the timeout themselves by checking isDone on the supervised
       * future.
       */
      @Override
      protected void handleActivityEvent(ActivityEvent activityEvent) {
         super.handleActivityEvent(activityEvent);

         if (activityEvent instanceof SupervisionTimeoutActivityEvent) {
            getActivitySupervisionRequest().cancel();
         }
      }
   }

   /**
    * Undoes the database side of the initial phase: writes the previous policy's limits back to
    * the stored namespace spec and refreshes VRP capacity again. It is reached from
    * AddStorageClassesToVdcPhase on a refresh or add failure, and from
    * RollbackAddStorageClassesToVdcPhase.
    */
   public class RollbackUpdateNamespaceResourcesInVdcPhase extends BasePhase {
      public RollbackUpdateNamespaceResourcesInVdcPhase() {
         super(UpdatePublishedVdcKubernetesPolicyActivity.this);
      }

      @Override
      public ActivityPhase invoke() {
         VdcComputePolicySpec policySpec = getParameter(Parameters.POLICY_SPEC);
         EntityRef vdcRef = getParameter(Parameters.VDC_REF);
         // Only RollbackAddStorageClassesToVdcPhase sets STORAGE_CLASSES, so it is null when this
         // phase comes straight from AddStorageClassesToVdcPhase and the check is skipped.
         // Otherwise each name is looked up among the per-class reconfigure futures, and an
         // unfinished one is recorded as a timeout without stopping the rollback.
         HashSet<String> storageClasses = getParameter(TransientParameters.STORAGE_CLASSES);
         if (CollectionUtils.isNotEmpty(storageClasses)) {
            for (String storageClassName : storageClasses) {
               Future<?> future = getSupervisedFutures().get(storageClassName);
               if (future != null && !future.isDone()) {
                  getLogger().error("Timedout waiting for storage class rollback for the policy {0} and storage class {1}",
                     policySpec.getName(), storageClassName);
                  Exception exception = new InternalServerErrorException(
                     MessageId.VDC_STORAGE_CLASS_UPDATE_TIMEDOUT, vdcRef, storageClassName);
                  handleException(exception);
               }
            }
         }

         // EXISTING_NAMESPACE_SPEC is set before every path into this phase, because the initial
         // phase goes to FinalPhase when the spec is missing.
         VdcComputePolicySpec existingSpec = getParameter(Parameters.EXISTING_POLICY_SPEC);
         VdcSupervisorNamespaceSpec existingNamespaceSpec = getParameter(TransientParameters.EXISTING_NAMESPACE_SPEC);
         updateNamespaceSpecFromPolicy(existingNamespaceSpec, existingSpec);
         vdcDao.persistSupervisorNamespace(existingNamespaceSpec);

         BaseObjectId vrpId = getParameter(TransientParameters.VRP_ID);
         try {
            VirtualResourcePoolInternal vrp = (VirtualResourcePoolInternal) computeFabric
               .lookup(VirtualResourcePool.class, vrpId.toURI());
            // The rollback refresh is awaited under ROLLBACK_VRP_REFRESH_FUTURE_KEY. FinalPhase
            // records it as a timeout if unfinished.
            Future<Void> future = vrp.refreshVrpBackingResourcePoolsCapacity(vrpId);
            return waitFor(FinalPhase.class, newSingletonMap(ROLLBACK_VRP_REFRESH_FUTURE_KEY, future),
               VRP_REFRESH_WAIT_TIMEOUT_DEFAULT_SEC, TimeUnit.SECONDS);
         } catch (Exception e) {
            handleException(e);
            return nextPhase(FinalPhase.class);
         }
      }

      @Override
      protected void handleActivityEvent(ActivityEvent activityEvent) {
         super.handleActivityEvent(activityEvent);

         if (activityEvent instanceof SupervisionTimeoutActivityEvent) {
            getActivitySupervisionRequest().cancel();
         }
      }
   }

   /**
    * Waits out the VRP refresh, then adds to the vDC each storage class named in the new policy
    * that the vDC does not have yet. It remembers which ones it added so
    * RollbackAddStorageClassesToVdcPhase can take back their limits.
    */
   public class AddStorageClassesToVdcPhase extends BasePhase {
      public AddStorageClassesToVdcPhase() {
         super(UpdatePublishedVdcKubernetesPolicyActivity.this);
      }

      @Override
      public ActivityPhase invoke() {
         Future<?> future = getSupervisedFutures().get(VRP_REFRESH_FUTURE_KEY);
         EntityRef vdcRef = getParameter(Parameters.VDC_REF);
         VdcComputePolicySpec policySpec = getParameter(Parameters.POLICY_SPEC);
         // An unfinished future means the 300-second wait elapsed, and a finished one may still
         // have failed, which get reveals below. Either case rolls back the database namespace
         // change.
         if (future != null && !future.isDone()) {
            getLogger().error("Timedout waiting for refresh of the resource pools to finish");
            InternalServerErrorException exception = new InternalServerErrorException(
               MessageId.VRP_REFRESH_RESOURCE_POOLS_TIMEDOUT, vdcRef);
            handleException(exception);
            return nextPhase(RollbackUpdateNamespaceResourcesInVdcPhase.class);
         }

         try {
            future.get();
         } catch (Exception e) {
            handleException(e);
            return nextPhase(RollbackUpdateNamespaceResourcesInVdcPhase.class);
         }

         Vdc vdc = vdcFactory.lookup(CloudURI.from(UUID.fromString(policySpec.getVdcRef().getId())));
         Map<String, Long> storageClassesWithLimits = policySpec.getKubernetesConfig().getStorageClasses();
         List<EntityRef> deleteItemsRef = new ArrayList<>();
         List<VdcStorageClassSpec> addSpecs = new ArrayList<>();
         Collection<StorageClassConfig> storageClasses = vdc.getStorageClasses();
         // These are the vDC's storage classes whose names also appear in the new policy; they get
         // limit adjustments later instead of being added. For example, if the vDC has gold and
         // silver and the policy names gold and bronze, existing is [gold] and bronze is added.
         List<String> existingStorageClasses = storageClasses.stream().map(config -> config.getName())
            .filter(name -> storageClassesWithLimits.keySet().contains(name)).collect(Collectors.toList());
         setParameter(TransientParameters.EXISTING_STORAGE_CLASSES, new ArrayList<>(existingStorageClasses));
         ArrayList<String> addedStorageClasses = new ArrayList<>();
         for (String storageClassName : storageClassesWithLimits.keySet()) {
            if (!existingStorageClasses.contains(storageClassName)) {
               VdcStorageClassSpec spec = new VdcStorageClassSpec();
               spec.setVdc(policySpec.getVdcRef());
               spec.setEnabled(true);
               spec.setDefaultResource(false);
               VdcCapacity capacity = new VdcCapacity();
               // Negative limits are stored as 0 in the vDC capacity, so a policy value of -1
               // becomes limit 0 while 500 stays 500.
               long storageLimit =
                  storageClassesWithLimits.get(storageClassName) < 0 ? 0 : storageClassesWithLimits.get(storageClassName);
               capacity.setLimit(storageLimit);
               spec.setStorageClassCapacity(capacity);
               // Each new class is tied to the provider vDC's storage class of the same name.
               EntityRef pvdcStorageClassRef = pvdcRtDao
                  .getProviderVdcStorageClass(vdc.getProviderVdcId(), storageClassName);
               spec.setProviderVdcStorageClass(pvdcStorageClassRef);
               spec.setName(storageClassName);
               addSpecs.add(spec);
               addedStorageClasses.add(storageClassName);
            }
         }
         // Only classes added here become rollback candidates; classes already in the vDC are
         // handled by limit deltas instead.
         setParameter(TransientParameters.STORAGE_CLASSES_ROLLBACK_CANDIDATES, addedStorageClasses);

         // The delete list stays empty, so the vDC's in-memory collection only gains the new
         // specs. The whole collection is then sent in one updateStorageClasses call.
         UpdateVdcStorageClassesParams updateVdcStorageClassParams = new UpdateVdcStorageClassesParams();
         updateVdcStorageClassParams.setVdc(policySpec.getVdcRef());
         updateVdcStorageClassParams.setDeleteItems(deleteItemsRef);
         updateVdcStorageClassParams.setAddItems(addSpecs);
         VdcStorageClassUtils.removeStorageClasses(storageClasses, updateVdcStorageClassParams.getDeleteItems());
         PublishKubernetesPolicyToVdcActivity.addStorageClasses(storageClasses, updateVdcStorageClassParams.getAddItems());
         try {
            // The update runs under a fresh random URI. Its future is awaited under
            // STORAGE_CLASS_FUTURE_KEY with the default waitFor timeout, since none is passed.
            ActivityFuture<Void> addStorageFuture = (ActivityFuture<Void>) vdc
               .updateStorageClasses(CloudURI.from(UUID.randomUUID()), storageClasses);
            return waitFor(RefreshExistingStorageClassesInVdcPhase.class,
               newSingletonMap(STORAGE_CLASS_FUTURE_KEY, addStorageFuture));
         } catch (Exception e) {
            getLogger().error(e, "Failed to add/remove storage class(es) to VDC for policy {0}", policySpec.getName());
            handleException(e);
            return nextPhase(RollbackUpdateNamespaceResourcesInVdcPhase.class);
         }
      }

      @Override
      protected void handleActivityEvent(ActivityEvent activityEvent) {
         super.handleActivityEvent(activityEvent);

         if (activityEvent instanceof SupervisionTimeoutActivityEvent) {
            getActivitySupervisionRequest().cancel();
         }
      }
   }

   /**
    * After the storage class add completes, shifts the limits of classes present in both the old
    * and new policy by their difference, and reconfigures each such class in the vDC.
    */
   public class RefreshExistingStorageClassesInVdcPhase extends BasePhase {
      public RefreshExistingStorageClassesInVdcPhase() {
         super(UpdatePublishedVdcKubernetesPolicyActivity.this);
      }

      @Override
      public ActivityPhase invoke() {
         Future<?> future = getSupervisedFutures().get(STORAGE_CLASS_FUTURE_KEY);
         EntityRef vdcRef = getParameter(Parameters.VDC_REF);
         // From here on, failures go to RollbackAddStorageClassesToVdcPhase, which takes back the
         // limits of the classes added in the previous phase.
         if (future != null && !future.isDone()) {
            getLogger().error("Timedout waiting for storage class add operation to finish in vDC {0}", vdcRef);
            InternalServerErrorException exception = new InternalServerErrorException(
               MessageId.VDC_STORAGE_CLASS_ADD_TIMEDOUT, vdcRef);
            handleException(exception);
            return nextPhase(RollbackAddStorageClassesToVdcPhase.class);
         }

         try {
            future.get();
         } catch (Exception e) {
            getLogger().error(e, "Storage class add operation in vDC {0} failed", vdcRef);
            handleException(e);
            return nextPhase(RollbackAddStorageClassesToVdcPhase.class);
         }

         VdcComputePolicySpec policySpec = getParameter(Parameters.POLICY_SPEC);
         VdcComputePolicySpec existingSpec = getParameter(Parameters.EXISTING_POLICY_SPEC);
         Vdc vdc = vdcFactory.lookup(CloudURI.from(UUID.fromString(policySpec.getVdcRef().getId())));
         Map<String, Long> storageClassesWithLimits = policySpec.getKubernetesConfig().getStorageClasses();
         Map<String, Long> existingStorageClassesWithLimits = existingSpec.getKubernetesConfig().getStorageClasses();
         Map<String, Long> storageClassesDelta = new HashMap<>();

         // The delta is the new limit minus the old limit, for names found in both specs. New
         // names are skipped because they were added with their full limit. For example, gold at
         // 200 now and 150 before gives +50, while 100 now and 150 before gives -50, which
         // increaseStorageClassLimits receives as is.
         for (Entry<String, Long> entry : storageClassesWithLimits.entrySet()) {
            if (existingStorageClassesWithLimits.containsKey(entry.getKey())) {
               storageClassesDelta
                  .put(entry.getKey(), entry.getValue() - existingStorageClassesWithLimits.get(entry.getKey()));
            }
         }
         Collection<StorageClassConfig> storageClasses = vdc.getStorageClasses();
         ArrayList<String> existingStorageClasses = getParameter(TransientParameters.EXISTING_STORAGE_CLASSES);
         // Only the deltas of classes the vDC already had before the add are applied.
         Map<String, Long> storageClassesToBeIncreased = storageClassesDelta.entrySet().stream()
            .filter(entry -> existingStorageClasses.contains(entry.getKey()))
            .collect(Collectors.toMap(
               entry -> entry.getKey(),
               entry -> entry.getValue()));
         PublishKubernetesPolicyToVdcActivity.increaseStorageClassLimits(storageClasses, storageClassesToBeIncreased);
         Map<String, Future<?>> futureMap = new HashMap<>();
         ArrayList<String> refreshedStorageClasses = getParameter(TransientParameters.STORAGE_CLASSES_ROLLBACK_CANDIDATES);
         // Each existing class gets one reconfigure, with its future keyed by the class name.
         // UpdateSupervisorNamespacePhase checks those same names from EXISTING_STORAGE_CLASSES.
         // With no existing classes, futureMap stays empty.
         for (StorageClassConfig config : storageClasses) {
            if (existingStorageClasses.contains(config.getName())) {
               ActivityFuture<Void> storageFuture = (ActivityFuture<Void>) vdc.reconfigureStorageClass(CloudURI
                  .from(UUID.randomUUID()), config);
               futureMap.put(config.getName(), storageFuture);
               refreshedStorageClasses.add(config.getName());
            }
         }

         return waitFor(UpdateSupervisorNamespacePhase.class, futureMap);
      }

      @Override
      protected void handleActivityEvent(ActivityEvent activityEvent) {
         super.handleActivityEvent(activityEvent);

         if (activityEvent instanceof SupervisionTimeoutActivityEvent) {
            getActivitySupervisionRequest().cancel();
         }
      }
   }

   /**
    * Undoes the storage class additions by reducing the limits of the classes
    * AddStorageClassesToVdcPhase added, then continues with
    * RollbackUpdateNamespaceResourcesInVdcPhase. It is reached from failures after the add and
    * after the namespace rollback in vCenter.
    */
   public class RollbackAddStorageClassesToVdcPhase extends BasePhase {
      public RollbackAddStorageClassesToVdcPhase() {
         super(UpdatePublishedVdcKubernetesPolicyActivity.this);
      }

      @Override
      public ActivityPhase invoke() {
         VdcComputePolicySpec policySpec = getParameter(Parameters.POLICY_SPEC);
         EntityRef vdcRef = getParameter(Parameters.VDC_REF);
         String namespaceName = getParameter(TransientParameters.NAMESPACE_NAME);
         // This future is only set when arriving from RollbackUpdateSupervisorNamespacePhase. An
         // unfinished one is recorded as a timeout, but the rollback carries on.
         Future<?> future = getSupervisedFutures().get(ROLLBACK_NAMESPACE_UPDATE_FUTURE_KEY);
         if (future != null && !future.isDone()) {
            getLogger().error("Timedout waiting for udpate rollback of the namespace for policy {0}",
               policySpec.getName());
            Exception exception = new InternalServerErrorException(
               MessageId.SUPERVISOR_NAMESPACE_UPDATE_TIMEDOUT, namespaceName);
            handleException(exception);
         }
         VdcComputePolicySpec existingSpec = getParameter(Parameters.EXISTING_POLICY_SPEC);
         Map<String, Long> storageClassesWithLimits = policySpec.getKubernetesConfig().getStorageClasses();
         Map<String, Long> existingStorageClassesWithLimits = existingSpec.getKubernetesConfig().getStorageClasses();
         Map<String, Long> storageClassesDelta = new HashMap<>();
         // Here a name missing from the old spec gets its full new limit as the delta, since that
         // is what it was added with. For example, bronze added with 100 gives a reduction of 100.
         for (Entry<String, Long> entry : storageClassesWithLimits.entrySet()) {
            if (existingStorageClassesWithLimits.containsKey(entry.getKey())) {
               storageClassesDelta
                  .put(entry.getKey(), entry.getValue() - existingStorageClassesWithLimits.get(entry.getKey()));
            } else {
               storageClassesDelta
                  .put(entry.getKey(), entry.getValue());
            }

         }
         List<String> addedStorageClasses = getParameter(TransientParameters.STORAGE_CLASSES_ROLLBACK_CANDIDATES);
         Map<String, Long> storageClassesLimitsToReduce = new HashMap<>();
         // Reductions are taken only for the names recorded as added.
         addedStorageClasses.forEach(sc -> storageClassesLimitsToReduce.put(sc, storageClassesDelta.get(sc)));
         // These are the names of all classes in the new policy;
         // RollbackUpdateNamespaceResourcesInVdcPhase uses them to check the reconfigure futures
         // started below.
         setParameter(TransientParameters.STORAGE_CLASSES, new HashSet<String>(storageClassesWithLimits.keySet()));
         Vdc vdc = vdcFactory.lookup(CloudURI.from(UUID.fromString(policySpec.getVdcRef().getId())));
         Collection<StorageClassConfig> storageClasses = vdc.getStorageClasses();
         Map<String, Future<?>> futureMap = new HashMap<>();
         DeletePublishedVdcKubernetesPolicyActivity.reduceStorageClassLimits(storageClasses, storageClassesLimitsToReduce);
         // Every vDC storage class is reconfigured, not only the reduced ones, with each future
         // keyed by class name.
         for (StorageClassConfig config : storageClasses) {
            ActivityFuture<Void> storageFuture = (ActivityFuture<Void>) vdc.reconfigureStorageClass(CloudURI
               .from(UUID.randomUUID()), config);
            futureMap.put(config.getName(), storageFuture);
         }
         return waitFor(RollbackUpdateNamespaceResourcesInVdcPhase.class, futureMap);
      }

      @Override
      protected void handleActivityEvent(ActivityEvent activityEvent) {
         super.handleActivityEvent(activityEvent);

         if (activityEvent instanceof SupervisionTimeoutActivityEvent) {
            getActivitySupervisionRequest().cancel();
         }
      }
   }

   /**
    * Last forward step: checks the per-class reconfigure futures, confirms the cluster through the
    * namespace management API, and sends the new namespace resources and storage limits. On a
    * vCenter that passes the version check it also sends the VM classes.
    */
   public class UpdateSupervisorNamespacePhase extends BasePhase {
      public UpdateSupervisorNamespacePhase() {
         super(UpdatePublishedVdcKubernetesPolicyActivity.this);
      }

      @Override
      public ActivityPhase invoke() {
         EntityRef vdcRef = getParameter(Parameters.VDC_REF);
         VdcComputePolicySpec policySpec = getParameter(Parameters.POLICY_SPEC);
         ArrayList<String> storageClasses = getParameter(TransientParameters.EXISTING_STORAGE_CLASSES);
         // Any unfinished reconfigure future counts as a timeout and stops the phase before
         // vCenter is contacted.
         if (CollectionUtils.isNotEmpty(storageClasses)) {
            for (String storageClassName : storageClasses) {
               Future<?> future = getSupervisedFutures().get(storageClassName);
               if (future != null && !future.isDone()) {
                  getLogger().error("Timedout waiting for storage class updates for the policy {0} and storage class {1}",
                     policySpec.getName(), storageClassName);
                  Exception exception = new InternalServerErrorException(
                     MessageId.VDC_STORAGE_CLASS_UPDATE_TIMEDOUT, vdcRef, storageClassName);
                  handleException(exception);
                  return nextPhase(RollbackAddStorageClassesToVdcPhase.class);
               }
            }
         }
         String namespaceName = (String) getParameter(TransientParameters.NAMESPACE_NAME);
         ComputeResourceVALRef crValRef = getParameter(TransientParameters.CLUSTER_VAL_REF);
         VCenterId vcenterId = getParameter(TransientParameters.VCENTER_ID);
         // The cluster get serves only as a probe. Any exception is treated as the cluster not
         // being enabled for Kubernetes, and the vDC storage changes are rolled back.
         Clusters clusters = vcRestClient.createStub(vcenterId, Clusters.class);
         try {
            clusters.get(crValRef.getMoref());
         } catch (Exception e) {
            getLogger().warn("Cluster with moref {0} in VC with id {1} is not enabled for Kubernetes",
               crValRef.getMoref(), vcenterId.getId());
            handleException(e);
            return nextPhase(RollbackAddStorageClassesToVdcPhase.class);
         }
         ComputePolicyKubernetesConfig.SupervisorNamespaceResourceSpec resourceSpec = policySpec.getKubernetesConfig()
            .getResourceSpec();
         Instances instances = vcRestClient.createStub(vcenterId, Instances.class);
         InstancesTypes.UpdateSpec updateSpec = new InstancesTypes.UpdateSpec();
         ResourceQuotaOptionsV1Update updatedResources = new ResourceQuotaOptionsV1Update();

         // A policy value of -1 is sent to vCenter as 0, and any other value is passed through;
         // memory follows the same rule. For example, CPU -1 and memory 8192 give CPU 0 and memory
         // 8192.
         if (resourceSpec.getCpuLimit() != -1) {
            updatedResources.setCpuLimit(resourceSpec.getCpuLimit());
         } else {
            updatedResources.setCpuLimit(0L);
         }

         if (resourceSpec.getMemoryLimit() != -1) {
            updatedResources.setMemoryLimit(resourceSpec.getMemoryLimit());
         } else {
            updatedResources.setMemoryLimit(0L);
         }

         List<InstancesTypes.StorageSpec> storageSpecs = new ArrayList<>();
         Map<String, Long> policyStorageClasses = policySpec.getKubernetesConfig().getStorageClasses();
         // Each policy storage class is mapped by name to its storage profile moref in this
         // vCenter's inventory, and a missing one aborts before any namespace update. A limit of
         // -1 leaves the spec's limit unset instead of sending 0.
         for (Entry<String, Long> entry : policyStorageClasses.entrySet()) {
            String storageClassMoref = spInvDao.findStorageProfileMorefByName(vcenterId, entry.getKey());
            if (storageClassMoref == null) {
               getLogger().error("Storage class with name {0} is not found in inventory", entry.getKey());
               Exception exception = new InternalServerErrorException(
                  MessageId.KUBERNETES_POLICY_STORAGE_CLASS_NOT_FOUND, entry.getKey());
               handleException(exception);
               return nextPhase(RollbackAddStorageClassesToVdcPhase.class);
            }
            InstancesTypes.StorageSpec spec = new InstancesTypes.StorageSpec();
            spec.setPolicy(storageClassMoref);
            if (entry.getValue() != -1) {
               spec.setLimit(entry.getValue());
            }
            storageSpecs.add(spec);
         }

         updateSpec.setStorageSpecs(storageSpecs);
         updateSpec.setResourceSpec(updatedResources);
         // VM classes are included only when the vCenter version check passes.
         if (isVcVersionAtLeast7u2a(crValRef.getVCenterId())) {
            InstancesTypes.VMServiceSpec vmServiceSpec = new InstancesTypes.VMServiceSpec();
            vmServiceSpec.setVmClasses(new HashSet<>(policySpec.getKubernetesConfig().getVirtualMachineClasses()));
            updateSpec.setVmServiceSpec(vmServiceSpec);
         }
         // The asynchronous vCenter client completes this callback future, and FinalPhase reads it
         // under NAMESPACE_UPDATE_FUTURE_KEY after at most 30 seconds. An exception while issuing
         // the call rolls back the vDC storage changes.
         Future<Void> updateCallback = new AsyncCallbackFuture();
         try {
            instances.update(namespaceName, updateSpec, (AsyncCallbackFuture<Void>) updateCallback);
            return waitFor(FinalPhase.class, newSingletonMap(NAMESPACE_UPDATE_FUTURE_KEY, updateCallback),
               NAMESPACE_UPDATE_WAIT_TIMEOUT_DEFAULT_SEC, TimeUnit.SECONDS);
         } catch (Exception e) {
            getLogger().error(e, "Failed to update supervisor namespace for policy {0}", policySpec.getName());
            handleException(e);
            return nextPhase(RollbackAddStorageClassesToVdcPhase.class);
         }
      }
   }

   /**
    * Sends the previous policy's namespace settings to vCenter with the same mapping as the
    * forward update, then continues into RollbackAddStorageClassesToVdcPhase, which checks the
    * result under ROLLBACK_NAMESPACE_UPDATE_FUTURE_KEY. It is entered from FinalPhase when the
    * forward namespace update timed out or failed.
    */
   public class RollbackUpdateSupervisorNamespacePhase extends BasePhase {
      public RollbackUpdateSupervisorNamespacePhase() {
         super(UpdatePublishedVdcKubernetesPolicyActivity.this);
      }

      @Override
      public ActivityPhase invoke() {
         // Here policySpec is the prior spec, so the -1 handling, storage lookups and VM classes
         // below all reflect the values from before this update.
         VdcComputePolicySpec policySpec = getParameter(Parameters.EXISTING_POLICY_SPEC);
         VCenterId vcenterId = getParameter(TransientParameters.VCENTER_ID);
         Instances instances = vcRestClient.createStub(vcenterId, Instances.class);
         String namespaceName = (String) getParameter(TransientParameters.NAMESPACE_NAME);
         ComputePolicyKubernetesConfig.SupervisorNamespaceResourceSpec resourceSpec = policySpec.getKubernetesConfig()
            .getResourceSpec();
         InstancesTypes.UpdateSpec updateSpec = new InstancesTypes.UpdateSpec();
         ResourceQuotaOptionsV1Update updatedResources = new ResourceQuotaOptionsV1Update();

         if (resourceSpec.getCpuLimit() != -1) {
            updatedResources.setCpuLimit(resourceSpec.getCpuLimit());
         } else {
            updatedResources.setCpuLimit(0L);
         }

         if (resourceSpec.getMemoryLimit() != -1) {
            updatedResources.setMemoryLimit(resourceSpec.getMemoryLimit());
         } else {
            updatedResources.setMemoryLimit(0L);
         }

         List<InstancesTypes.StorageSpec> storageSpecs = new ArrayList<>();
         Map<String, Long> policyStorageClasses = policySpec.getKubernetesConfig().getStorageClasses();
         for (Entry<String, Long> entry : policyStorageClasses.entrySet()) {
            // A missing storage profile skips the vCenter rollback and continues with the vDC
            // storage rollback.
            String storageClassMoref = spInvDao.findStorageProfileMorefByName(vcenterId, entry.getKey());
            if (storageClassMoref == null) {
               getLogger().error("Storage class with name {0} is not found in inventory", entry.getKey());
               Exception exception = new InternalServerErrorException(
                  MessageId.KUBERNETES_POLICY_STORAGE_CLASS_NOT_FOUND, entry.getKey());
               handleException(exception);
               return nextPhase(RollbackAddStorageClassesToVdcPhase.class);
            }
            InstancesTypes.StorageSpec spec = new InstancesTypes.StorageSpec();
            spec.setPolicy(storageClassMoref);
            if (entry.getValue() != -1) {
               spec.setLimit(entry.getValue());
            }
            storageSpecs.add(spec);
         }

         updateSpec.setStorageSpecs(storageSpecs);
         updateSpec.setResourceSpec(updatedResources);
         // VCENTER_ID holds the same vCenter id that the forward phase reads through the cluster
         // reference, since the initial phase builds that reference from it.
         if (isVcVersionAtLeast7u2a(vcenterId)) {
            InstancesTypes.VMServiceSpec vmServiceSpec = new InstancesTypes.VMServiceSpec();
            vmServiceSpec.setVmClasses(new HashSet<>(policySpec.getKubernetesConfig().getVirtualMachineClasses()));
            updateSpec.setVmServiceSpec(vmServiceSpec);
         }
         Future<Void> updateCallback = new AsyncCallbackFuture();
         try {
            instances.update(namespaceName, updateSpec, (AsyncCallbackFuture<Void>) updateCallback);
            return waitFor(RollbackAddStorageClassesToVdcPhase.class,
               newSingletonMap(ROLLBACK_NAMESPACE_UPDATE_FUTURE_KEY, updateCallback),
               NAMESPACE_UPDATE_WAIT_TIMEOUT_DEFAULT_SEC, TimeUnit.SECONDS);
         } catch (Exception e) {
            getLogger().error(e, "Failed to update supervisor namespace for policy {0}", policySpec.getName());
            handleException(e);
            return nextPhase(RollbackAddStorageClassesToVdcPhase.class);
         }
      }

      @Override
      protected void handleActivityEvent(ActivityEvent activityEvent) {
         super.handleActivityEvent(activityEvent);

         if (activityEvent instanceof SupervisionTimeoutActivityEvent) {
            getActivitySupervisionRequest().cancel();
         }
      }
   }

   /**
    * Terminal phase for every path. It first checks the forward namespace update; a timeout or
    * failure sends the activity into the rollback chain, which ends back here.
    */
   public class FinalPhase extends BasePhase {
      public FinalPhase() {
         super(UpdatePublishedVdcKubernetesPolicyActivity.this);
      }

      @Override
      public ActivityPhase invoke() {
         VdcComputePolicySpec policySpec = getParameter(Parameters.POLICY_SPEC);
         String namespaceName = (String) getParameter(TransientParameters.NAMESPACE_NAME);
         Future<?> future = getSupervisedFutures().get(NAMESPACE_UPDATE_FUTURE_KEY);
         if (future != null && !future.isDone()) {
            getLogger().error("Timedout waiting for udpate of the namespace for policy {0}", policySpec.getName());
            Exception exception = new InternalServerErrorException(
               MessageId.SUPERVISOR_NAMESPACE_UPDATE_TIMEDOUT, namespaceName);
            handleException(exception);
            return nextPhase(RollbackUpdateSupervisorNamespacePhase.class);
         }

         // No namespace update future when this phase is reached from an error or rollback path
         if (future != null) {
            try {
               future.get();
            } catch (Exception e) {
               getLogger().error(e, "Namespace update in supervisor cluster {0} failed", namespaceName);
               handleException(e);
               return nextPhase(RollbackUpdateSupervisorNamespacePhase.class);
            }
         }

         // The rollback refresh is only checked for a timeout; its outcome is not read with get.
         Future<?> vrpRefreshRollbackFuture = getSupervisedFutures().get(ROLLBACK_VRP_REFRESH_FUTURE_KEY);
         EntityRef vdcRef = getParameter(Parameters.VDC_REF);
         if (vrpRefreshRollbackFuture != null && !vrpRefreshRollbackFuture.isDone()) {
            getLogger().error("Timedout waiting for rollback of refresh of the resource pools to finish");
            InternalServerErrorException exception = new InternalServerErrorException(
               MessageId.VRP_REFRESH_RESOURCE_POOLS_TIMEDOUT, vdcRef);
            handleException(exception);
         }

         // With any recorded error, the merged exception becomes the activity's result and the
         // policy record is set back to the prior spec; with none, the activity finishes normally.
         ArrayList<Exception> exceptions = getParameter(TransientParameters.EXCEPTIONS);
         if (CollectionUtils.isNotEmpty(exceptions)) {
            LMException e = ExceptionFactory.createFromMultiple(exceptions);
            VdcComputePolicySpec existingSpec = getParameter(Parameters.EXISTING_POLICY_SPEC);
            computePolicyDao.updateVdcComputePolicy(existingSpec);
            return finish(e);
         }
         return finish();
      }
   }

   /**
    * Appends e to the shared EXCEPTIONS list, creating the list on first use and storing it back
    * each time. Phases record errors through this method instead of throwing them, and FinalPhase
    * reports them together.
    */
   private void handleException(Exception e) {
      ArrayList<Exception> exceptions = getParameter(TransientParameters.EXCEPTIONS);

      if (exceptions == null) {
         exceptions = new ArrayList<Exception>();
      }

      exceptions.add(e);

      setParameter(TransientParameters.EXCEPTIONS, exceptions);
   }

   /**
    * Reads the vCenter's server spec and delegates the version test to VirtualCenterUtil. Both the
    * forward and the rollback namespace update call it.
    */
   private boolean isVcVersionAtLeast7u2a(VCenterId vcId) {
      VimServerSpec vimServerSpec = virtualCenterService.getVimServerSpec(vcId.asEntityRef());
      return VirtualCenterUtil.isVcVersionAtLeast7u2a(vimServerSpec);
   }

   /**
    * Every run starts by updating the database namespace spec and the VRP; the other phases are
    * reached only through nextPhase and waitFor transitions.
    */
   @Override
   protected Class<? extends BasePhase> getInitialPhase() {
      return UpdateNamespaceResourcesInVdcPhase.class;
   }
}
