/*
 * Publishes a Kubernetes compute policy to one VDC through a chain of phases: attach the policy,
 * reserve its namespace on the VDC's resource pool, create the supervisor namespace in vCenter,
 * wait for its pool to appear in inventory, add SNAT rules and the WCP-T1 firewall policy, then
 * add or enlarge VDC storage classes. Phases pass data through activity parameters. Asynchronous
 * steps go through waitFor with a future key, and the next phase reads that future back; if it is
 * still unfinished, the phase treats it as a timeout. Failures are collected in a shared exception
 * list and send control into a rollback chain that undoes completed steps in reverse and ends in
 * FinalPhase.
 */
package com.vmware.vcloud.valc.activities;

import com.vmware.ssdc.backend.dao.ComputePolicyDao;
import com.vmware.vcloud.valc.dao.OrgProviderVdcDao;
import com.vmware.ssdc.backend.dao.ProviderVdcDao;
import com.vmware.ssdc.backend.dao.ProviderVdcRtDao;
import com.vmware.ssdc.backend.services.IVirtualCenterService;
import com.vmware.ssdc.backend.services.TkgService;
import com.vmware.ssdc.backend.wcp.WcpUtils;
import com.vmware.ssdc.library.ExceptionFactory;
import com.vmware.ssdc.library.VirtualCenterUtil;
import com.vmware.ssdc.util.LMException;
import com.vmware.ssdc.val.types.ComputeResourceVALRef;
import com.vmware.ssdc.val.types.VCenterId;
import com.vmware.vapi.bindings.client.AsyncCallbackFuture;
import com.vmware.vcenter.namespace_management.Clusters;
import com.vmware.vcenter.namespaces.Instances;
import com.vmware.vcenter.namespaces.InstancesTypes;
import com.vmware.vcenter.namespaces.ResourceQuotaOptionsV1;
import com.vmware.vcloud.activity.ActivityFuture;
import com.vmware.vcloud.activity.ActivityPhase;
import com.vmware.vcloud.activity.futures.EnhancedFuture;
import com.vmware.vcloud.activity.toolkit.AbstractToolkitActivity;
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
import com.vmware.vcloud.common.model.vdc.ProviderVdcModel;
import com.vmware.vcloud.fabric.compute.ComputeFabric;
import com.vmware.vcloud.fabric.compute.VirtualResourcePool;
import com.vmware.vcloud.fabric.compute.dao.VdcDao;
import com.vmware.vcloud.fabric.compute.policy.VdcSupervisorNamespaceSpec;
import com.vmware.vcloud.fabric.compute.vrp.VirtualResourcePoolInternal;
import com.vmware.vcloud.inventory.dao.ResourcePoolInventoryDao;
import com.vmware.vcloud.valc.config.StorageClassConfig;
import com.vmware.vcloud.networking.api.handlerproxy.EdgeGatewayHandlerProxy;
import com.vmware.vcloud.networking.api.handlerproxy.VdcGroupsHandlerProxy;
import com.vmware.vcloud.spbm.dao.StorageProfileInventoryDao;
import com.vmware.vcloud.val.ValConfigurationService;
import com.vmware.vcloud.valc.Vdc;
import com.vmware.vcloud.valc.VdcFactory;
import com.vmware.vcloud.vcenter.rest.client.VCRestClient;
import com.vmware.vcloud.vdc.impl.VdcStorageClassUtils;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.collections4.Predicate;
import org.apache.commons.text.RandomStringGenerator;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Worker that publishes a VDC Kubernetes policy to a VDC and creates its supervisor namespace.
 * Also sets SNAT rules on the VDC T1 gateways
 * Add storage classes to the VDC
 * Provisions the WCP-T1 firewall policy
 */
public class PublishKubernetesPolicyToVdcActivity extends AbstractActivity<Void> {

   /**
    * Keys for the two values fixed when the activity is created; every phase reads them back with
    * getParameter.
    */
   private enum Parameters {
      VDC_REF,
      POLICY_SPEC
   }

   /**
    * Serializable start state for the activity; it carries the client URI, the VDC URI and the two
    * initial parameters.
    */
   public static final class State extends ClientActivityState {
      private static final long serialVersionUID = 1L;

      /**
       * The VDC reference is turned into its URI for the superclass, and both arguments are stored
       * as initial parameters under the Parameters keys.
       */
      public State(final URI clientUri, final EntityRef vdcRef, final VdcComputePolicySpec policySpec) {
         super(clientUri, BaseObjectId.from(vdcRef).toURI());
         Objects.requireNonNull(vdcRef, "vdcRef cannot be null");
         Objects.requireNonNull(policySpec, "policySpec cannot be null");

         // These parameters are the only inputs the phases need, because everything else is looked
         // up from the policy and VDC or derived during the run.
         addInitialParameter(Parameters.VDC_REF, vdcRef);
         addInitialParameter(Parameters.POLICY_SPEC, policySpec);
      }
   }

   /**
    * Keys for values that one phase produces and a later phase, forward or rollback, consumes; a
    * key never set reads back as null.
    */
   private enum TransientParameters {
      EXCEPTIONS,
      NAMESPACE_NAME,
      CLUSTER_VAL_REF,
      VCENTER_ID,
      STORAGE_CLASSES,
      EXISTING_STORAGE_CLASSES,
      EXISTING_STORAGE_CLASSES_INCREASED,
      CREATED_SNATS_RULES
   }

   /**
    * Timeouts in seconds, always passed to waitFor together with TimeUnit.SECONDS; the SNAT step
    * uses its own literal of 60 seconds instead.
    */
   private static final int NAMESPACE_CREATION_WAIT_TIMEOUT_DEFAULT_SEC = 30;
   private static final int NAMESPACE_DELETION_WAIT_TIMEOUT_DEFAULT_SEC = 30;
   private static final int VRP_REFRESH_WAIT_TIMEOUT_DEFAULT_SEC = 300;
   private static final int SET_WCP_T1_FW_POLICY_TIMEOUT_DEFAULT_SEC = 300;

   /**
    * Keys under which waitFor registers a future; the following phase must fetch it with the same
    * key from getSupervisedFutures.
    */
   private static final String FUTURE_KEY = "namespace-future-key";
   private static final String VRP_REFRESH_FUTURE_KEY = "vrp-refresh-future-key";
   private static final String NAMESPACE_DELETE_FUTURE_KEY = "delete-namespace-future-key";
   private static final String PREDICATE_FUTURE_KEY = "predicate-future-key";
   private static final String SET_WCP_T1_FW_POLICY_KEY = "set-wcp-T1-fw-policy-future";
   private static final String FUTURE_KEY_SET_SNAT = "future-key-set-snat";
   private static final String FUTURE_KEY_UNSET_SNAT = "future-key-unset-snat";
   private static final String STORAGE_CLASS_FUTURE_KEY = "storage-class-future";
   /**
    * Maximum number of policy name characters kept in the namespace name; adding "-" and a
    * 5-character suffix gives at most 63 characters.
    */
   private static final int NAMESPACE_NAME_LENGTH = 57;
   @Autowired
   private ComputePolicyDao computePolicyDao;
   @Autowired
   private ProviderVdcDao pvdcDao;

   @Autowired
   private ProviderVdcRtDao pvdcRtDao;

   @Autowired
   private VCRestClient vcRestClient;

   @Autowired
   private ResourcePoolInventoryDao rpInvDao;

   @Autowired
   private ValConfigurationService valConfigurationService;

   @Autowired
   private StorageProfileInventoryDao spInvDao;

   @Autowired
   private VdcFactory vdcFactory;

   @Autowired
   private ComputeFabric computeFabric;

   @Autowired
   private VdcDao vdcDao;

   @Autowired
   private OrgProviderVdcDao orgVdcDao;

   @Autowired
   private TkgService tkgService;

   @Autowired
   private IVirtualCenterService virtualCenterService;

   @Autowired
   private EdgeGatewayHandlerProxy edgeGatewayHandlerProxy;

   @Autowired
   private VdcGroupsHandlerProxy vdcGroupsHandlerProxy;

   /**
    * Merges new storage class specs into the VDC's storage class collection in place; the
    * collection must be mutable because unknown names are appended to it.
    */
   public static void addStorageClasses(Collection<StorageClassConfig> storageClasses,
                                        Collection<VdcStorageClassSpec> addItems) {
      // A null add list leaves the collection untouched.
      if (addItems == null) {
         return;
      }
      // The lookup map is built once before the loop, so it holds only the classes present on
      // entry; Collectors.toMap throws IllegalStateException if two existing classes share a name.
      final Map<String, StorageClassConfig> storageClassesMap =
            storageClasses.stream().collect(Collectors.toMap(
                  storageClass -> storageClass.getName(), storageClass -> storageClass));
      for (VdcStorageClassSpec storageClassSpec : addItems) {
         StorageClassConfig storageClassConfig = VdcStorageClassUtils.convertStorageClassSpecToConfig(storageClassSpec);
         // Example: existing "gold" has limit 100 and a spec for "gold" has limit 50, so the
         // shared config object becomes 150; a spec for "silver" is appended as a new config.
         if (storageClassesMap.containsKey(storageClassConfig.getName())) {
            StorageClassConfig existingConfig = storageClassesMap.get(storageClassConfig.getName());
            // The existing config object is changed directly, so the change is visible through the
            // passed collection without re-adding it.
            long existingLimit = existingConfig.getLimit();
            existingConfig.setLimit(existingLimit + storageClassConfig.getLimit());
         } else {
            // Add only if a storage class with same name is not already present
            storageClasses.add(storageClassConfig);
         }
      }
   }

   /**
    * Raises the limits of storage classes already in the collection by the amounts in
    * refreshItems; names not present in the collection are ignored.
    */
   public static void increaseStorageClassLimits(Collection<StorageClassConfig> storageClasses,
                                                 Map<String, Long> refreshItems) {
      // A null map means nothing to refresh.
      if (refreshItems == null) {
         return;
      }
      // Same name-keyed lookup as in addStorageClasses; duplicate names in the collection make
      // toMap throw.
      final Map<String, StorageClassConfig> storageClassesMap =
            storageClasses.stream().collect(Collectors.toMap(
                  storageClass -> storageClass.getName(), storageClass -> storageClass));
      for (Map.Entry<String, Long> entry : refreshItems.entrySet()) {
         // Example: "gold" at 100 with refresh 50 becomes 150, while refresh -1 sets it to 0, the
         // stored form of an unlimited API limit, and the old value is discarded.
         if (storageClassesMap.containsKey(entry.getKey())) {
            StorageClassConfig existingConfig = storageClassesMap.get(entry.getKey());
            long existingLimit = existingConfig.getLimit();
            // If new limit is unlimited then set the existing limit to 0
            if (entry.getValue() == -1) {
               // map api value of -1 to 0
               existingConfig.setLimit(0L);
            } else {
               // If not unlimited then increase the existing limit by the refresh limit
               existingConfig.setLimit(existingLimit + entry.getValue());
            }
         }
      }
   }

   /**
    * First forward phase; it only attaches the policy to the VDC, which the final rollback phase
    * undoes with removePolicyFromVdc.
    */
   public class PublishVdcPolicyToVdcPhase extends AbstractToolkitActivity.BasePhase {

      public PublishVdcPolicyToVdcPhase() {
         super(PublishKubernetesPolicyToVdcActivity.this);
      }

      @Override
      public ActivityPhase invoke() {
         // Both initial parameters are guaranteed non-null by the State constructor.
         EntityRef vdcRef = getParameter(Parameters.VDC_REF);
         VdcComputePolicySpec policySpec = getParameter(Parameters.POLICY_SPEC);

         // Add the Kubernetes compute policy to the VDC
         computePolicyDao.addVdcComputePolicyToVdcs(policySpec.getId(), Arrays.asList(vdcRef));

         // This is a direct transition with no future, because the DAO call completes
         // synchronously.
         return nextPhase(SubtractNamespaceResourcesFromVdcPhase.class);
      }
   }

   /**
    * Derives the vCenter, cluster and namespace name, records the namespace's resource needs
    * against the VDC's virtual resource pool, and waits for the pool's backing capacity to
    * refresh.
    */
   public class SubtractNamespaceResourcesFromVdcPhase
      extends AbstractActivity.AbstractTimeoutPhase {


      public SubtractNamespaceResourcesFromVdcPhase() {
         super(PublishKubernetesPolicyToVdcActivity.this);
      }

      @Override
      public ActivityPhase invoke() {
         EntityRef vdcRef = getParameter(Parameters.VDC_REF);
         VdcComputePolicySpec policySpec = getParameter(Parameters.POLICY_SPEC);
         // The VDC policy refers to a provider VDC policy; the cast assumes it is the Kubernetes
         // kind, which carries the supervisor cluster moref.
         PvdcComputePolicySpec pvdcPolicySpec =
            computePolicyDao.getPvdcComputePolicy(policySpec.getPvdcComputePolicyRef().getId());
         // Get the supervisor cluster moref from the pvdcPolicySpec
         String supervisorClusterMoref = ((KubernetesPvdcComputePolicySpec) pvdcPolicySpec)
            .getSupervisorCluster().getMoref();
         // The provider VDC model supplies the vCenter that hosts the supervisor cluster.
         EntityRef pvdcRef = pvdcPolicySpec.getPvdcRef();
         // Get the VC id from the provider VDC
         BaseObjectId vcId =
            ((ProviderVdcModel) pvdcDao.get(BaseObjectId.from(pvdcRef))).getVirtualCenter().getId();
         // The vCenter id and cluster reference are stored as transient parameters because
         // creation, inventory polling, SNAT setup and namespace deletion all need them later.
         final VCenterId vcenterId = new VCenterId(vcId);
         setParameter(TransientParameters.VCENTER_ID, vcenterId);
         // Create crValRef and store it in the transient parameters
         final ComputeResourceVALRef crValref =
            new ComputeResourceVALRef(vcenterId, supervisorClusterMoref);
         setParameter(TransientParameters.CLUSTER_VAL_REF, crValref);

         // Generate the unique namespace name
         String namespaceName = generateNamespaceName(policySpec.getName());
         // The random name is generated once and saved, so later phases and rollback all address
         // the same namespace.
         setParameter(TransientParameters.NAMESPACE_NAME, namespaceName);

         // Update the name of supervisor namespace in the VDC compute policy
         updateVdcKubernetesPolicyWithNamespaceName(policySpec.getId(), namespaceName);

         // These steps follow the policy name update, so a failure here goes to
         // RollbackPublishVdcPolicyToVdcPhase; only the policy attachment is undone there.
         try {
            // Subtract from the head room of the parent VRP
            BaseObjectId vrpId = orgVdcDao.getVrpId(BaseObjectId.from(vdcRef));
            // The primary compute hub of the VRP in this vCenter is recorded in the namespace
            // spec.
            BaseObjectId computeHubId = computeFabric
               .getPrimaryComputeHubId(vcenterId.getId(), vrpId);

            VdcSupervisorNamespaceSpec namespaceSpec = generateSupervisorNamespaceSpec(policySpec,
               namespaceName, vrpId, computeHubId, vcenterId.getId());
            // Persisting the namespace spec before the refresh lets the capacity recalculation
            // take the namespace's reservation into account.
            vdcDao.persistSupervisorNamespace(namespaceSpec);
            // Refresh the backing RPs of the VRP
            VirtualResourcePoolInternal vrp =
               (VirtualResourcePoolInternal) computeFabric
                  .lookup(VirtualResourcePool.class, vrpId.toURI());
            // The refresh is asynchronous; CreateSupervisorNamespacePhase checks this future under
            // VRP_REFRESH_FUTURE_KEY.
            final Future<Void> future =
               vrp.refreshVrpBackingResourcePoolsCapacity(vrpId);

            // Waits for the capacity to be refreshed that will update the capacity in the inventory
            return waitFor(CreateSupervisorNamespacePhase.class,
               newSingletonMap(VRP_REFRESH_FUTURE_KEY, future),
               VRP_REFRESH_WAIT_TIMEOUT_DEFAULT_SEC, TimeUnit.SECONDS);
         } catch (Exception e) {
            // The exception is recorded so FinalPhase can report it after rollback.
            handleException(e);
            return nextPhase(RollbackPublishVdcPolicyToVdcPhase.class);
         }
      }

      /**
       * Loads the stored VDC policy, sets the supervisor namespace name on it and writes it back.
       */
      private void updateVdcKubernetesPolicyWithNamespaceName(final String vdcKubernetesPolicyId,
                                                              String namespaceName) {
         final VdcComputePolicySpec vdcComputePolicy =
            computePolicyDao.getVdcComputePolicy(vdcKubernetesPolicyId);
         vdcComputePolicy.setSupervisorNamespaceName(namespaceName);
         computePolicyDao.updateVdcComputePolicy(vdcComputePolicy);
      }

      /**
       * Builds the persisted namespace record from the policy's resource spec. Each reservation is
       * the limit times its guarantee fraction, truncated to a long. Example: a CPU limit of 2000
       * MHz with guarantee 0.25 reserves 500 MHz, and 4096 MB memory with guarantee 0.5 reserves
       * 2048 MB.
       */
      private VdcSupervisorNamespaceSpec generateSupervisorNamespaceSpec(
         VdcComputePolicySpec policySpec, final String namespaceName, final BaseObjectId vrpId,
         final BaseObjectId computeHubId, final BaseObjectId vcId) {
         ComputePolicyKubernetesConfig.SupervisorNamespaceResourceSpec resourceSpec =
            policySpec.getKubernetesConfig().getResourceSpec();
         final VdcSupervisorNamespaceSpec spec = new VdcSupervisorNamespaceSpec();
         spec.setComputeHubId(computeHubId.getId());
         spec.setCpuLimitMHz(resourceSpec.getCpuLimit());
         spec.setCpuReservationMHz(
            (long) (resourceSpec.getCpuLimit() * resourceSpec.getCpuReservationGuarantee()));
         spec.setMemoryLimitMB(resourceSpec.getMemoryLimit());
         spec.setMemoryReservationMB(
            (long) (resourceSpec.getMemoryLimit() * resourceSpec.getMemoryReservationGuarantee()));
         spec.setNamespaceName(namespaceName);
         // The vCenter is referenced by id with the vimserver entity type and no name.
         EntityRef vcRef = new EntityRef(vcId.toString(), "com.vmware.vcloud.entity.vimserver",
            null);
         spec.setVcRef(vcRef);
         spec.setVdcComputePolicyRef(policySpec.createEntityRef());
         spec.setVrpId(vrpId.getId());
         return spec;
      }

      /**
       * Name for the supervisor namespace needs to contain certain chars only (all lower-case)
       * "a-z" "-" and "0-9". E.g examplepolicy-h79an
       * @return an unique string
       */
      private String generateNamespaceName(String policyName) {
         // Example: a 70-character policy name keeps its first 57 characters, while
         // "ExamplePolicy" is kept whole.
         int lastIndex = (policyName.length() < NAMESPACE_NAME_LENGTH ?
            policyName.length() : NAMESPACE_NAME_LENGTH);
         // The result is the lowercased prefix, a hyphen and five characters from a-z or 0-9, for
         // example "examplepolicy-h79an".
         return policyName.substring(0, lastIndex).toLowerCase()
            + "-" + GENERATOR.generate(5);
      }
   }

   /**
    * Undoes the namespace reservation: it removes the persisted namespace record from the VRP and
    * refreshes the VRP capacity again.
    */
   public class RollbackSubtractNamespaceResourcesFromVdcPhase
      extends AbstractActivity.AbstractTimeoutPhase {

      public RollbackSubtractNamespaceResourcesFromVdcPhase() {
         super(PublishKubernetesPolicyToVdcActivity.this);
      }

      @Override
      public ActivityPhase invoke() {
         // When the preceding namespace deletion timed out, the record is kept and only the policy
         // attachment is rolled back.
         final Future<?> future = getSupervisedFutures().get(NAMESPACE_DELETE_FUTURE_KEY);
         String namespaceName = getParameter(TransientParameters.NAMESPACE_NAME);
         if (future != null && !future.isDone()) {
            getLogger().error("Timedout waiting for supervisor cluster {0} to be deleted",
               namespaceName);
            final InternalServerErrorException exception = new InternalServerErrorException(
               MessageId.SUPERVISOR_NAMESPACE_DELETION_TIMEDOUT, namespaceName);
            handleException(exception);

            return nextPhase(RollbackPublishVdcPolicyToVdcPhase.class);
         }

         EntityRef vdcRef = getParameter(Parameters.VDC_REF);
         VdcComputePolicySpec policySpec = getParameter(Parameters.POLICY_SPEC);

         try {
            // The VRP id is looked up again from the VDC rather than read from a transient
            // parameter.
            BaseObjectId vrpId = orgVdcDao.getVrpId(BaseObjectId.from(vdcRef));
            // Delete the supervisor namespace entry of the VRP
            vdcDao.deleteVdcSupervisorNamespace(policySpec.createEntityRef(), vrpId.getId());
            // Refresh the backing RPs of the VRP
            VirtualResourcePoolInternal vrp =
               (VirtualResourcePoolInternal) computeFabric
                  .lookup(VirtualResourcePool.class, vrpId.toURI());
            // RollbackPublishVdcPolicyToVdcPhase reads this future under VRP_REFRESH_FUTURE_KEY
            // and treats an unfinished one as a timeout.
            final Future<Void> refreshFuture =
               vrp.refreshVrpBackingResourcePoolsCapacity(vrpId);

            // Waits for the capacity to be refreshed that will update the capacity in the inventory
            return waitFor(RollbackPublishVdcPolicyToVdcPhase.class,
               newSingletonMap(VRP_REFRESH_FUTURE_KEY, refreshFuture),
               VRP_REFRESH_WAIT_TIMEOUT_DEFAULT_SEC, TimeUnit.SECONDS);
         } catch (Exception e) {
            // On failure the chain goes straight to FinalPhase, skipping the policy removal phase.
            handleException(e);
            return nextPhase(FinalPhase.class);
         }
      }
   }

   /**
    * Last rollback step; it detaches the policy from the VDC whether or not the preceding capacity
    * refresh finished.
    */
   public class RollbackPublishVdcPolicyToVdcPhase extends
      AbstractToolkitActivity.BasePhase {
      public RollbackPublishVdcPolicyToVdcPhase() {
         super(PublishKubernetesPolicyToVdcActivity.this);
      }

      @Override
      public ActivityPhase invoke() {
         // This key is set by both SubtractNamespaceResourcesFromVdcPhase and
         // RollbackSubtractNamespaceResourcesFromVdcPhase, depending on which path led here.
         final Future<?> future = getSupervisedFutures().get(VRP_REFRESH_FUTURE_KEY);
         EntityRef vdcRef = getParameter(Parameters.VDC_REF);
         VdcComputePolicySpec policySpec = getParameter(Parameters.POLICY_SPEC);
         // A refresh still running is recorded as an error, but the policy is still removed so the
         // VDC is not left with it attached.
         if (future != null && !future.isDone()) {
            getLogger()
               .error("Timedout waiting for refresh of the resource pools to finish", new Object[0]);
            final InternalServerErrorException exception = new InternalServerErrorException(
               MessageId.VRP_REFRESH_RESOURCE_POOLS_TIMEDOUT, vdcRef);
            handleException(exception);

            // Remove the policy from the VDC
            computePolicyDao.removePolicyFromVdc(policySpec.getId(), vdcRef);

            return nextPhase(FinalPhase.class);
         }

         // Remove the policy from the VDC
         computePolicyDao.removePolicyFromVdc(policySpec.getId(), vdcRef);

         // FinalPhase then sees the recorded exceptions and deletes the VDC compute policy.
         return nextPhase(FinalPhase.class);
      }
   }

   /**
    * Confirms the capacity refresh succeeded, checks that the cluster is a supervisor cluster, and
    * asks vCenter asynchronously to create the namespace with quotas, storage and VM classes from
    * the policy.
    */
   public class CreateSupervisorNamespacePhase
      extends AbstractActivity.AbstractTimeoutPhase {


      public CreateSupervisorNamespacePhase() {
         super(PublishKubernetesPolicyToVdcActivity.this);
      }

      @Override
      public ActivityPhase invoke() {
         // This future was registered by SubtractNamespaceResourcesFromVdcPhase.
         final Future<?> future = getSupervisedFutures().get(VRP_REFRESH_FUTURE_KEY);
         EntityRef vdcRef = getParameter(Parameters.VDC_REF);
         // Every failure from here on rolls back through
         // RollbackSubtractNamespaceResourcesFromVdcPhase, which removes the persisted
         // reservation.
         if (future != null && !future.isDone()) {
            getLogger()
               .error("Timedout waiting for refresh of the resource pools to finish");
            final InternalServerErrorException exception = new InternalServerErrorException(
               MessageId.VRP_REFRESH_RESOURCE_POOLS_TIMEDOUT, vdcRef);
            handleException(exception);

            return nextPhase(RollbackSubtractNamespaceResourcesFromVdcPhase.class);
         }

         try {
            // get() rethrows any failure of the refresh, which is then recorded.
            future.get();
         } catch (Exception e) {
            handleException(e);
            return nextPhase(RollbackSubtractNamespaceResourcesFromVdcPhase.class);
         }
         VdcComputePolicySpec policySpec = getParameter(Parameters.POLICY_SPEC);
         VCenterId vcenterId = getParameter(TransientParameters.VCENTER_ID);
         ComputeResourceVALRef crValref = getParameter(TransientParameters.CLUSTER_VAL_REF);
         // Check if the Kubernetes is enabled on the cluster
         Clusters clusters = vcRestClient.createStub(vcenterId, Clusters.class);
         // Any exception from the namespace management Clusters get call for this moref is treated
         // as the cluster not being Kubernetes-enabled.
         try {
            clusters.get(crValref.getMoref());
         } catch (Exception e) {
            getLogger().warn(
               "Cluster with moref {0} in VC with id {1} is not enabled for Kubernetes",
               crValref.getMoref(), vcenterId.getId());
            handleException(e);
            return nextPhase(RollbackSubtractNamespaceResourcesFromVdcPhase.class);
         }
         // Create instance stub
         final Instances instances = vcRestClient
            .createStub(vcenterId, Instances.class);
         // The create spec targets the supervisor cluster by moref and uses the generated
         // namespace name.
         final InstancesTypes.CreateSpec createSpec = new InstancesTypes.CreateSpec();
         createSpec.setCluster(crValref.getMoref());
         ComputePolicyKubernetesConfig.SupervisorNamespaceResourceSpec resourceSpec =
            policySpec.getKubernetesConfig().getResourceSpec();
         String namespaceName = getParameter(TransientParameters.NAMESPACE_NAME);
         getLogger().info("Creating Supervisor Namespace with name {0}", namespaceName);
         createSpec.setNamespace(namespaceName);
         // A value of -1 means unlimited, so the quota setter is skipped and that quota stays
         // unset instead of getting -1.
         ResourceQuotaOptionsV1 createResources = new ResourceQuotaOptionsV1();
         // Set resource spec
         if (resourceSpec.getCpuLimit() != -1) {
            createResources.setCpuLimit(resourceSpec.getCpuLimit());
         }

         if (resourceSpec.getMemoryLimit() != -1) {
            createResources.setMemoryLimit(resourceSpec.getMemoryLimit());
         }

         // One storage spec is built for each policy storage class; a limit of -1 likewise leaves
         // the spec's limit unset.
         List<InstancesTypes.StorageSpec> storageSpecs = new ArrayList<>();
         Map<String, Long> storageClasses = policySpec.getKubernetesConfig().getStorageClasses();
         for (Map.Entry<String, Long> entry : storageClasses.entrySet()) {
            InstancesTypes.StorageSpec spec = new InstancesTypes.StorageSpec();
            if (entry.getValue() != -1) {
               spec.setLimit(entry.getValue());
            }
            //storage class name needs to be converted to a storage-profile moref
            String storageClassMoref =
               spInvDao.findStorageProfileMorefByName(vcenterId, entry.getKey());
            // An unknown storage class name stops creation before any vCenter call, and the
            // reservation is rolled back.
            if (storageClassMoref == null) {
               getLogger().error("Storage class with name {0} is not found in inventory",
                  entry.getKey());
               final InternalServerErrorException exception = new InternalServerErrorException(
                  MessageId.KUBERNETES_POLICY_STORAGE_CLASS_NOT_FOUND, entry.getKey());
               handleException(exception);
               return nextPhase(RollbackSubtractNamespaceResourcesFromVdcPhase.class);
            }
            spec.setPolicy(storageClassMoref);
            storageSpecs.add(spec);
         }
         // An empty storage class map yields an empty storage spec list.
         createSpec.setStorageSpecs(storageSpecs);
         createSpec.setResourceSpec(createResources);
         // VM classes are sent only to vCenters at least at version 7.0 U2a, as decided by
         // VirtualCenterUtil; older ones get no VM service spec.
         if (isVcVersionAtLeast7u2a(crValref.getVCenterId())) {
            InstancesTypes.VMServiceSpec vmServiceSpec = new InstancesTypes.VMServiceSpec();
            vmServiceSpec.setVmClasses(
               new HashSet<>(policySpec.getKubernetesConfig().getVirtualMachineClasses()));
            createSpec.setVmServiceSpec(vmServiceSpec);
         }
         // Create namespace
         final Future<Void> createCallback = new AsyncCallbackFuture<>();
         // The vAPI callback completes the future; the raw AsyncCallbackFuture cast matches the
         // callback parameter of create.
         try {
            // WaitForNamespaceRPInInvPhase reads the result under FUTURE_KEY after at most
            // NAMESPACE_CREATION_WAIT_TIMEOUT_DEFAULT_SEC seconds.
            instances.create(createSpec, (AsyncCallbackFuture) createCallback);

            // Waits for the namespace to be created
            return waitFor(WaitForNamespaceRPInInvPhase.class,
               newSingletonMap(FUTURE_KEY, createCallback),
               NAMESPACE_CREATION_WAIT_TIMEOUT_DEFAULT_SEC, TimeUnit.SECONDS);
         } catch (Exception e) {
            getLogger()
               .error(e, "Failed to create supervisor namespace for policy {0}",
                  policySpec.getName());
            handleException(e);
            return nextPhase(RollbackSubtractNamespaceResourcesFromVdcPhase.class);
         }
      }

      /**
       * Fetches the vCenter's server spec through the virtual center service and delegates the
       * version comparison.
       */
      private boolean isVcVersionAtLeast7u2a(VCenterId vcId) {
         VimServerSpec vimServerSpec = virtualCenterService.getVimServerSpec(vcId.asEntityRef());
         return VirtualCenterUtil.isVcVersionAtLeast7u2a(vimServerSpec);
      }
   }

   /**
    * Deletes the supervisor namespace from vCenter after recording any timeouts left by the SNAT
    * and storage class rollback steps.
    */
   public class RollbackCreateSupervisorNamespacePhase
      extends AbstractActivity.AbstractTimeoutPhase {

      public RollbackCreateSupervisorNamespacePhase() {
         super(PublishKubernetesPolicyToVdcActivity.this);
      }

      @Override
      public ActivityPhase invoke() {
         // An unfinished SNAT removal is only recorded; the namespace deletion still goes ahead.
         final Future<?> futureUnsetSnat = getSupervisedFutures().get(FUTURE_KEY_UNSET_SNAT);
         if (futureUnsetSnat != null && !futureUnsetSnat.isDone()) {
            HashMap<String, List<String>> gatewayToSnatMap =
               getParameter(TransientParameters.CREATED_SNATS_RULES);
            getLogger().error("Timedout waiting for removing SNATs, map={0}", gatewayToSnatMap);
            handleException(new InternalServerErrorException(
               MessageId.TKG_ROLLBACKING_SNAT_TIMEDOUT, gatewayToSnatMap));
         }
         VdcComputePolicySpec policySpec = getParameter(Parameters.POLICY_SPEC);
         EntityRef vdcRef = getParameter(Parameters.VDC_REF);

         // These names are set by RollbackAddStorageClassesToVdcPhase; on paths that skip that
         // phase the set is null and the check is skipped.
         HashSet<String> storageClasses = getParameter(TransientParameters.STORAGE_CLASSES);
         if (CollectionUtils.isNotEmpty(storageClasses)) {
            for (String storageClassName : storageClasses) {
               // Futures are looked up by storage class name, matching the keys
               // RollbackAddStorageClassesToVdcPhase used for its reconfigure futures.
               final Future<?> future = getSupervisedFutures().get(storageClassName);
               if (future != null && !future.isDone()) {
                  getLogger().error(
                     "Timedout waiting for storage class rollback for the policy {0} and " +
                        "storage class {1}", policySpec.getName(), storageClassName);
                  final InternalServerErrorException exception = new InternalServerErrorException(
                     MessageId.VDC_STORAGE_CLASS_UPDATE_TIMEDOUT, vdcRef, storageClassName);
                  handleException(exception);
               }
            }
         }

         // The namespace is deleted by the name saved in SubtractNamespaceResourcesFromVdcPhase.
         VCenterId vcenterId = getParameter(TransientParameters.VCENTER_ID);
         // Create instance stub
         final Instances instances = vcRestClient
            .createStub(vcenterId, Instances.class);
         String namespaceName = getParameter(TransientParameters.NAMESPACE_NAME);
         // Delete namespace
         final Future<Void> createCallback = new AsyncCallbackFuture<>();
         // RollbackSubtractNamespaceResourcesFromVdcPhase checks the deletion under
         // NAMESPACE_DELETE_FUTURE_KEY.
         try {
            instances.delete(namespaceName, (AsyncCallbackFuture) createCallback);
            // Waits for the namespace to be deleted
            return waitFor(RollbackSubtractNamespaceResourcesFromVdcPhase.class,
               newSingletonMap(NAMESPACE_DELETE_FUTURE_KEY, createCallback),
               NAMESPACE_DELETION_WAIT_TIMEOUT_DEFAULT_SEC, TimeUnit.SECONDS);
         } catch (Exception e) {
            // A failed delete call is only logged, not added to the exceptions, and the
            // reservation rollback still runs.
            getLogger().error(e, "Failed to delete supervisor namespace for policy {0}",
               policySpec.getName());
            return nextPhase(RollbackSubtractNamespaceResourcesFromVdcPhase.class);
         }
      }

   }

   /**
    * Confirms the namespace creation callback succeeded, then polls inventory until a resource
    * pool with the namespace name exists under the cluster.
    */
   public class WaitForNamespaceRPInInvPhase
      extends AbstractActivity.AbstractTimeoutPhase {


      public WaitForNamespaceRPInInvPhase() {
         super(PublishKubernetesPolicyToVdcActivity.this);
      }

      @Override
      public ActivityPhase invoke() {
         // The create callback is stored under FUTURE_KEY by CreateSupervisorNamespacePhase.
         final Future<?> future = getSupervisedFutures().get(FUTURE_KEY);
         String namespaceName = getParameter(TransientParameters.NAMESPACE_NAME);
         // Here the namespace may exist in vCenter, so both the timeout and the failure branch
         // roll back from namespace deletion.
         if (!future.isDone()) {
            getLogger().error("Timedout waiting for supervisor cluster {0} to be created",
               namespaceName);
            final InternalServerErrorException exception = new InternalServerErrorException(
               MessageId.SUPERVISOR_NAMESPACE_CREATION_TIMEDOUT, namespaceName);
            handleException(exception);

            return nextPhase(RollbackCreateSupervisorNamespacePhase.class);
         }

         try {
            future.get();
         } catch (Exception e) {
            getLogger().error(e, "Namespace creation in supervisor cluster {0} failed",
               namespaceName);
            handleException(e);
            return nextPhase(RollbackCreateSupervisorNamespacePhase.class);
         }

         // The polling timeout comes from VAL configuration and is given in seconds.
         int inventoryUpdateTimeout = valConfigurationService.getInventoryUpdateTimeout();
         ComputeResourceVALRef crValref = getParameter(TransientParameters.CLUSTER_VAL_REF);
         // The predicate future completes once the predicate evaluates to true, meaning the
         // namespace's resource pool has reached inventory.
         final Predicate<Object> predicate =
            new NamespaceRPExistsInInventoryPredicate(crValref, namespaceName);
         return waitFor(SetSnatRulesOnVdcT1GatewaysPhase.class,
            newSingletonMap(PREDICATE_FUTURE_KEY, newPredicateFuture(predicate)),
            inventoryUpdateTimeout,
            TimeUnit.SECONDS);
      }
   }

   public class SetSnatRulesOnVdcT1GatewaysPhase
      extends AbstractActivity.AbstractTimeoutPhase {


      public SetSnatRulesOnVdcT1GatewaysPhase() {
         super(PublishKubernetesPolicyToVdcActivity.this);
      }

      @Override
      public ActivityPhase invoke() {
         // This future is the inventory predicate future from WaitForNamespaceRPInInvPhase.
         final Future<?> future = getSupervisedFutures().get(PREDICATE_FUTURE_KEY);
         String namespaceName = getParameter(TransientParameters.NAMESPACE_NAME);
         // If the resource pool never appeared, rollback starts at namespace deletion because no
         // SNAT rules were created yet.
         if (future != null && !future.isDone()) {
            getLogger().error("Timedout waiting for supervisor cluster resource pool with name "
               + "{0} to appear in inventory", namespaceName);
            final InternalServerErrorException exception = new InternalServerErrorException(
               MessageId.SUPERVISOR_NAMESPACE_RP_INV_SYNC_TIMEDOUT, namespaceName);
            handleException(exception);

            return nextPhase(RollbackCreateSupervisorNamespacePhase.class);
         }

         // SNAT rules are requested on every gateway reachable from the VDC, directly or through
         // VDC groups, for this single supervisor cluster.
         final Future<?> futureSnats = tkgService.setSnatRulesOnVdcT1Gateways(
            getActivityExecutionState().getClientURI(),
            WcpUtils.getReachableGatewaysFor((EntityRef) getParameter(Parameters.VDC_REF), edgeGatewayHandlerProxy,
               vdcGroupsHandlerProxy),
            Collections.singleton((ComputeResourceVALRef) getParameter(TransientParameters.CLUSTER_VAL_REF)));
         // CreateT1FwRulePhase reads this future under FUTURE_KEY_SET_SNAT after at most 60
         // seconds.
         return waitFor(CreateT1FwRulePhase.class,
            newSingletonMap(FUTURE_KEY_SET_SNAT, futureSnats), 60L, TimeUnit.SECONDS);
      }
   }

   /**
    * Deletes only the SNAT rules recorded as created, then continues to namespace deletion.
    */
   public class RollbackSetSnatRulesOnVdcT1GatewaysPhase extends
      AbstractToolkitActivity.BasePhase {
      public RollbackSetSnatRulesOnVdcT1GatewaysPhase() {
         super(PublishKubernetesPolicyToVdcActivity.this);
      }

      @Override
      public ActivityPhase invoke() {
         // The map of gateway to rule ids is set by CreateT1FwRulePhase; when SNAT setup threw or
         // was never reached it is null and MapUtils.isEmpty returns true.
         HashMap<String, List<String>> createdSnatRules =
            getParameter(TransientParameters.CREATED_SNATS_RULES);
         // if no rules were added, then skip the rollback phase
         if (!MapUtils.isEmpty(createdSnatRules)) {
            // This waitFor has no explicit timeout; RollbackCreateSupervisorNamespacePhase checks
            // FUTURE_KEY_UNSET_SNAT for completion.
            final Future<Void> future = tkgService.deleteSnatRulesOnVdcT1Gateways(
               getActivityExecutionState().getClientURI(),
               createdSnatRules);
            return waitFor(RollbackCreateSupervisorNamespacePhase.class,
               newSingletonMap(FUTURE_KEY_UNSET_SNAT, future));
         }

         return nextPhase(RollbackCreateSupervisorNamespacePhase.class);
      }
   }

   /**
    * Collects the SNAT result, then starts provisioning the WCP-T1 firewall policy for the VDC and
    * policy.
    */
   public class CreateT1FwRulePhase
      extends AbstractActivity.AbstractTimeoutPhase {


      public CreateT1FwRulePhase() {
         super(PublishKubernetesPolicyToVdcActivity.this);
      }

      @Override
      public ActivityPhase invoke() {
         EnhancedFuture<HashMap<String, ArrayList<String>>> future =
            (EnhancedFuture<HashMap<String, ArrayList<String>>>) getSupervisedFutures().get(FUTURE_KEY_SET_SNAT);
         // Unlike the other phases, a missing future is treated as a timeout too.
         if (future == null || !future.isDone()) {
            getLogger().error("Timedout waiting for setting the TKG snat rules on VDC T1 gatways.");
            EntityRef vdcRef = getParameter(Parameters.VDC_REF);
            VdcComputePolicySpec policySpec = getParameter(Parameters.POLICY_SPEC);
            final InternalServerErrorException exception =
               new InternalServerErrorException(
                  MessageId.PUBLISHING_KUB_POLICY_TIMED_OUT_WAITING_FOR_SET_TKG_SNAT_RULES,
                  policySpec.getName(),
                  vdcRef.getName());
            handleException(exception);
            return nextPhase(RollbackSetSnatRulesOnVdcT1GatewaysPhase.class);
         }
         try {
            // The future yields a map from gateway to the SNAT rule ids it created.
            HashMap<String, ArrayList<String>> snatsCreated = future.get();
            // The rules are stored before the partial failure check, so the rollback can delete
            // the rules that were created even when others failed.
            setParameter(TransientParameters.CREATED_SNATS_RULES, snatsCreated);
            // A partial failure counts as a failure of the whole step and triggers SNAT rollback.
            if (future.isPartialFailure()) {
               handleException(future.getPartialFailure());
               return nextPhase(RollbackSetSnatRulesOnVdcT1GatewaysPhase.class);
            }
         } catch (Exception e) {
            handleException(e);
            return nextPhase(RollbackSetSnatRulesOnVdcT1GatewaysPhase.class);
         }

         // AddStorageClassesToVdcPhase reads this future under SET_WCP_T1_FW_POLICY_KEY.
         final Future<Void> fwPolicyFuture = tkgService.provisionWcpT1FwPolicy(
            getActivityExecutionState().getClientURI(),
            (EntityRef) getParameter(Parameters.VDC_REF),
            ((VdcComputePolicySpec) getParameter(Parameters.POLICY_SPEC)).createEntityRef());
         return waitFor(AddStorageClassesToVdcPhase.class,
            newSingletonMap(SET_WCP_T1_FW_POLICY_KEY, fwPolicyFuture),
            SET_WCP_T1_FW_POLICY_TIMEOUT_DEFAULT_SEC, TimeUnit.SECONDS);
      }
   }

   /**
    * Checks the firewall provisioning result, then adds the policy's storage classes that the VDC
    * lacks and records which ones it already had.
    */
   public class AddStorageClassesToVdcPhase
      extends AbstractActivity.AbstractTimeoutPhase {


      public AddStorageClassesToVdcPhase() {
         super(PublishKubernetesPolicyToVdcActivity.this);
      }

      @Override
      public ActivityPhase invoke() {
         VdcComputePolicySpec policySpec = getParameter(Parameters.POLICY_SPEC);
         // A firewall timeout or failure rolls back from SNAT removal, skipping firewall
         // deprovisioning.
         final Future<?> future = getSupervisedFutures().get(SET_WCP_T1_FW_POLICY_KEY);
         if (future != null && !future.isDone()) {
            getLogger().error("Timedout waiting for provisioning of WCP-T1 firewall policy "
                  + "for pending vdc policy={0}",
               policySpec.createEntityRef());
            final InternalServerErrorException exception = new InternalServerErrorException(
               MessageId.SET_WCP_T1_FW_POLICY_TIMEDOUT);
            handleException(exception);

            return nextPhase(RollbackSetSnatRulesOnVdcT1GatewaysPhase.class);
         }

         try {
            future.get();
         } catch (Exception e) {
            getLogger().error(e, "provisioning of WCP-T1 firewall policy failed");
            handleException(e);
            return nextPhase(RollbackSetSnatRulesOnVdcT1GatewaysPhase.class);
         }

         // Add storage classes from VdcComputePolicySpec to VDC
         Vdc vdc = vdcFactory.lookup(
            CloudURI.from(UUID.fromString(policySpec.getVdcRef().getId())));
         // Maps storage class name to limit, where a negative limit means unlimited.
         Map<String, Long> storageClassesWithLimits =
            policySpec.getKubernetesConfig().getStorageClasses();
         // No deletions are ever added to this list, so removeStorageClasses receives an empty
         // list.
         List<EntityRef> deleteItemsRef = new ArrayList<>();
         // Only the new classes are placed here; overlapping classes are handled by
         // RefreshExistingStorageClassesInVdcPhase.
         List<VdcStorageClassSpec> addSpecs = new ArrayList<>();
         // Get a current list of all the storage classes
         Collection<StorageClassConfig> storageClasses = vdc.getStorageClasses();
         // Get the list of the overlapping storage classes
         List<String> existingStorageClasses =
            storageClasses.stream().map(config -> config.getName())
               .filter(name -> storageClassesWithLimits.keySet().contains(name))
               .collect(Collectors.toList());
         // Cache the list of existing storage class names
         setParameter(TransientParameters.EXISTING_STORAGE_CLASSES,
            new ArrayList<>(existingStorageClasses));
         // Add in to the add specs only non-existing storage classes
         for (String storageClassName : storageClassesWithLimits.keySet()) {
            // Example: policy {gold: -1, silver: 200} on a VDC that already has gold records
            // existing [gold] and adds only silver with limit 200.
            if (!existingStorageClasses.contains(storageClassName)) {
               VdcStorageClassSpec spec = new VdcStorageClassSpec();
               spec.setVdc(policySpec.getVdcRef());
               spec.setEnabled(true);
               spec.setDefaultResource(false);
               VdcCapacity capacity = new VdcCapacity();
               // A negative policy limit is stored as 0, the same unlimited form used by
               // increaseStorageClassLimits.
               long storageLimit = storageClassesWithLimits.get(storageClassName) < 0 ? 0 : storageClassesWithLimits.get(storageClassName);
               capacity.setLimit(storageLimit);
               spec.setStorageClassCapacity(capacity);
               // Each new class is backed by the provider VDC storage class of the same name.
               EntityRef pvdcStorageClassRef =
                  pvdcRtDao.getProviderVdcStorageClass(vdc.getProviderVdcId(), storageClassName);
               spec.setProviderVdcStorageClass(pvdcStorageClassRef);
               spec.setName(storageClassName);
               addSpecs.add(spec);
            }
         }

         final UpdateVdcStorageClassesParams updateVdcStorageClassParams =
               new UpdateVdcStorageClassesParams();
         updateVdcStorageClassParams.setVdc(policySpec.getVdcRef());
         updateVdcStorageClassParams.setDeleteItems(deleteItemsRef);
         updateVdcStorageClassParams.setAddItems(addSpecs);

         // The full in-memory collection is edited so that updateStorageClasses receives the
         // complete desired set, not just the additions.
         VdcStorageClassUtils.removeStorageClasses(storageClasses,
            updateVdcStorageClassParams.getDeleteItems());
         addStorageClasses(storageClasses, updateVdcStorageClassParams.getAddItems());

         try {
            // The random URI serves as the identifier argument of the update call;
            // RefreshExistingStorageClassesInVdcPhase reads the result under
            // STORAGE_CLASS_FUTURE_KEY.
            final ActivityFuture<Void> addStorageFuture =
                  (ActivityFuture<Void>) vdc.updateStorageClasses(
                        CloudURI.from(UUID.randomUUID()), storageClasses);
            // No timeout is passed, so only completion of this future is checked.
            return waitFor(RefreshExistingStorageClassesInVdcPhase.class,
               newSingletonMap(STORAGE_CLASS_FUTURE_KEY, addStorageFuture));
         } catch (Exception e) {
            getLogger()
               .error(e, "Failed to add/remove storage class(es) to VDC for policy {0}",
                  policySpec.getName());
            handleException(e);
            return nextPhase(RollbackCreateT1FwRulePhase.class);
         }
      }
   }

   /**
    * After the add succeeds, raises the limits of the overlapping classes by the policy's amounts
    * and reconfigures each one.
    */
   public class RefreshExistingStorageClassesInVdcPhase
      extends AbstractActivity.AbstractTimeoutPhase {

      public RefreshExistingStorageClassesInVdcPhase() {
         super(PublishKubernetesPolicyToVdcActivity.this);
      }

      @Override
      public ActivityPhase invoke() {
         // An add timeout or failure rolls back from firewall deprovisioning onward.
         final Future<?> future = getSupervisedFutures().get(STORAGE_CLASS_FUTURE_KEY);
         EntityRef vdcRef = getParameter(Parameters.VDC_REF);
         if (future != null && !future.isDone()) {
            getLogger().error("Timedout waiting for storage class add operation to finish "
               + "in vDC {0}", vdcRef);
            final InternalServerErrorException exception =
               new InternalServerErrorException(MessageId.VDC_STORAGE_CLASS_ADD_TIMEDOUT, vdcRef);
            handleException(exception);

            return nextPhase(RollbackCreateT1FwRulePhase.class);
         }

         try {
            future.get();
         } catch (Exception e) {
            getLogger().error(e, "Storage class add operation in vDC {0} failed", vdcRef);
            handleException(e);
            return nextPhase(RollbackCreateT1FwRulePhase.class);
         }

         // The VDC is looked up again so its storage classes include the ones just added.
         VdcComputePolicySpec policySpec = getParameter(Parameters.POLICY_SPEC);
         Vdc vdc = vdcFactory.lookup(
            CloudURI.from(UUID.fromString(policySpec.getVdcRef().getId())));
         Map<String, Long> storageClassesWithLimits =
            policySpec.getKubernetesConfig().getStorageClasses();
         Collection<StorageClassConfig> storageClasses = vdc.getStorageClasses();

         // This list is cached by AddStorageClassesToVdcPhase and is set whenever this phase runs.
         ArrayList<String> existingStorageClasses =
            getParameter(TransientParameters.EXISTING_STORAGE_CLASSES);
         // Get the list of storage classes and limits that exists on VDC
         final Map<String, Long> storageClassesToBeIncreased =
            storageClassesWithLimits.entrySet().stream()
               .filter(entry -> existingStorageClasses.contains(entry.getKey()))
               .collect(Collectors.toMap(entry -> entry.getKey(), entry -> entry.getValue()));

         // refresh storage class limits
         increaseStorageClassLimits(storageClasses,
            storageClassesToBeIncreased);
         // The flag is set once the limits are raised in memory, before reconfiguration finishes,
         // so a later rollback also reduces these classes.
         setParameter(TransientParameters.EXISTING_STORAGE_CLASSES_INCREASED, Boolean.TRUE);

         final Map<String, Future<?>> futureMap = new HashMap<>();
         try {
            // Only overlapping classes are reconfigured; each future is keyed by the class name so
            // FinalPhase can check it.
            for (StorageClassConfig config : storageClasses) {
               // Update only the existing storage classes
               if (existingStorageClasses.contains(config.getName())) {
                  ActivityFuture<Void> storageFuture =
                     (ActivityFuture<Void>) vdc.reconfigureStorageClass(
                           CloudURI.from(UUID.randomUUID()), config);
                  futureMap.put(config.getName(), storageFuture);
               }
            }

            // With no overlapping classes the map is empty and FinalPhase finds no futures to
            // check.
            return waitFor(FinalPhase.class, futureMap);
         } catch (Exception e) {
            getLogger()
               .error(e, "Failed to refresh storage class(es) in VDC for policy {0}",
                  policySpec.getName());
            handleException(e);
            return nextPhase(RollbackCreateT1FwRulePhase.class);
         }
      }
   }

   /**
    * First rollback step after a storage class failure; it deprovisions the WCP-T1 firewall policy
    * for the VDC and policy.
    */
   public class RollbackCreateT1FwRulePhase
      extends AbstractActivity.AbstractTimeoutPhase {


      public RollbackCreateT1FwRulePhase() {
         super(PublishKubernetesPolicyToVdcActivity.this);
      }

      @Override
      public ActivityPhase invoke() {
         final Future<Void> fwPolicyFuture = tkgService.deprovisionWcpT1FwPolicy(
            getActivityExecutionState().getClientURI(),
            (EntityRef) getParameter(Parameters.VDC_REF),
            ((VdcComputePolicySpec) getParameter(Parameters.POLICY_SPEC)).createEntityRef());
         // The deprovision future is registered, but RollbackAddStorageClassesToVdcPhase does not
         // check it.
         return waitFor(RollbackAddStorageClassesToVdcPhase.class,
            newSingletonMap(SET_WCP_T1_FW_POLICY_KEY, fwPolicyFuture),
            SET_WCP_T1_FW_POLICY_TIMEOUT_DEFAULT_SEC, TimeUnit.SECONDS);
      }
   }

   /**
    * Lowers storage class limits by the policy's amounts and reconfigures every storage class on
    * the VDC.
    */
   public class RollbackAddStorageClassesToVdcPhase
      extends AbstractActivity.AbstractTimeoutPhase {


      public RollbackAddStorageClassesToVdcPhase() {
         super(PublishKubernetesPolicyToVdcActivity.this);
      }

      @Override
      public ActivityPhase invoke() {
         VdcComputePolicySpec policySpec = getParameter(Parameters.POLICY_SPEC);
         EntityRef vdcRef = getParameter(Parameters.VDC_REF);

         Vdc vdc = vdcFactory.lookup(
            CloudURI.from(UUID.fromString(policySpec.getVdcRef().getId())));
         // Convert to a set of storage class names and add as transient parameter
         Map<String, Long> storageClassesWithLimits =
            policySpec.getKubernetesConfig().getStorageClasses();
         // All policy class names are saved so RollbackCreateSupervisorNamespacePhase can check
         // their reconfigure futures.
         setParameter(TransientParameters.STORAGE_CLASSES,
            new HashSet<>(storageClassesWithLimits.keySet()));
         Collection<StorageClassConfig> storageClasses = vdc.getStorageClasses();
         // This copy is edited so the policy map itself stays untouched.
         final Map<String, Long> limitsToReduce = new HashMap<>(storageClassesWithLimits);
         ArrayList<String> existingStorageClasses =
            getParameter(TransientParameters.EXISTING_STORAGE_CLASSES);
         // Classes that existed before were not enlarged unless the flag is set, so they are left
         // out. Example: existing [gold] without the flag reduces only silver, while with the flag
         // both are reduced.
         if (existingStorageClasses != null && !Boolean.TRUE.equals(
               getParameter(TransientParameters.EXISTING_STORAGE_CLASSES_INCREASED))) {
            limitsToReduce.keySet().removeAll(existingStorageClasses);
         }

         // Futures are keyed by class name, so a name appears at most once.
         final Map<String, Future<?>> futureMap = new HashMap<>();
         try {
            // Reduce the limit of the storage classes
            DeletePublishedVdcKubernetesPolicyActivity.reduceStorageClassLimits(storageClasses,
               limitsToReduce);
            // Every class on the VDC is reconfigured, including those the policy does not use.
            for (StorageClassConfig config : storageClasses) {
               ActivityFuture<Void> storageFuture =
                  (ActivityFuture<Void>) vdc.reconfigureStorageClass(
                        CloudURI.from(UUID.randomUUID()), config);
               futureMap.put(config.getName(), storageFuture);
            }

            // This waitFor passes no timeout; failures from reconfiguration are not inspected
            // here.
            return waitFor(RollbackSetSnatRulesOnVdcT1GatewaysPhase.class, futureMap);
         } catch (Exception e) {
            getLogger()
               .error(e, "Failed to rollback storage class(es) in vDC {0} for policy {1}",
                  vdcRef, policySpec.getName());
            handleException(e);
            return nextPhase(RollbackSetSnatRulesOnVdcT1GatewaysPhase.class);
         }

      }
   }

   /**
    * Terminal phase for both paths; it checks the last storage class updates, then finishes the
    * activity with or without an error.
    */
   public class FinalPhase extends AbstractToolkitActivity.BasePhase {
      public FinalPhase() {
         super(PublishKubernetesPolicyToVdcActivity.this);
      }

      @Override
      public ActivityPhase invoke() {
         EntityRef vdcRef = getParameter(Parameters.VDC_REF);
         VdcComputePolicySpec policySpec = getParameter(Parameters.POLICY_SPEC);
         ArrayList<String> storageClasses =
            getParameter(TransientParameters.EXISTING_STORAGE_CLASSES);
         // These names are set only once AddStorageClassesToVdcPhase has run; otherwise the check
         // is skipped.
         if (CollectionUtils.isNotEmpty(storageClasses)) {
            for (String storageClassName : storageClasses) {
               // The futures come from RefreshExistingStorageClassesInVdcPhase, keyed by class
               // name.
               final Future<?> future = getSupervisedFutures().get(storageClassName);
               if (future != null && !future.isDone()) {
                  getLogger().error(
                     "Timedout waiting for storage class updates for the policy {0} and "
                        + "storage class {1}", policySpec.getName(), storageClassName);
                  final InternalServerErrorException exception = new InternalServerErrorException(
                     MessageId.VDC_STORAGE_CLASS_UPDATE_TIMEDOUT, vdcRef, storageClassName);
                  handleException(exception);

                  //Do the rollback
                  return nextPhase(RollbackCreateT1FwRulePhase.class);
               }
            }
         }

         // This is the list that handleException fills across all phases.
         ArrayList<Exception> exceptions =
            getParameter(PublishKubernetesPolicyToVdcActivity.TransientParameters.EXCEPTIONS);
         // Any recorded exception, even one from a step that was rolled back, deletes the VDC
         // compute policy.
         if (CollectionUtils.isNotEmpty(exceptions)) {
            // Delete the VDC compute policy on failure
            computePolicyDao.deleteVdcComputePolicy(policySpec.getId());
            // All collected exceptions are combined into one LMException for the activity result.
            LMException e = ExceptionFactory.createFromMultiple(exceptions);
            return finish(e);
         }
         return finish();
      }
   }

   /**
    * Polled by the predicate future in WaitForNamespaceRPInInvPhase; the argument passed to
    * evaluate is ignored.
    */
   class NamespaceRPExistsInInventoryPredicate implements Predicate<Object> {
      private final String rpName;
      private final ComputeResourceVALRef crValref;

      public NamespaceRPExistsInInventoryPredicate(ComputeResourceVALRef crValRef, String rpName) {
         this.crValref = crValRef;
         this.rpName = rpName;
      }

      @Override
      public boolean evaluate(Object obj) {
         // Searches the resource pool inventory under the supervisor cluster for pools named like
         // the namespace.
         Collection<?> entities =
            rpInvDao.findResourcePoolsByName(crValref, rpName);
         // The predicate is true as soon as at least one matching pool exists.
         if (entities.isEmpty()) {
            return false;
         }
         return true;
      }
   }

   /**
    * Shared generator for the five-character namespace suffix.
    */
   private static final RandomStringGenerator GENERATOR;

   static {
      // The two inclusive ranges restrict output to lowercase letters and digits.
      final char[][] pairs = {{'a', 'z'}, {'0', '9'}};
      GENERATOR = new RandomStringGenerator.Builder()
         .withinRange(pairs)
         .build();
   }

   /**
    * Appends an exception to the list kept under EXCEPTIONS, creating the list on first use.
    */
   private void handleException(Exception exception) {
      ArrayList<Exception> exceptions =
         getParameter(PublishKubernetesPolicyToVdcActivity.TransientParameters.EXCEPTIONS);
      if (exceptions == null) {
         exceptions = new ArrayList<>();
      }

      // The list is written back after each addition so the stored parameter always holds every
      // failure recorded so far.
      exceptions.add(exception);

      setParameter(PublishKubernetesPolicyToVdcActivity.TransientParameters.EXCEPTIONS, exceptions);
   }

   /**
    * Every run starts by attaching the policy to the VDC.
    */
   @Override
   protected Class<? extends AbstractToolkitActivity.BasePhase> getInitialPhase() {
      return PublishVdcPolicyToVdcPhase.class;
   }
}
