/*
 * Deletes a Kubernetes compute policy published to a vDC as a chain of activity phases. The chain
 * removes the Tier-1 firewall policy, removes the vDC SNAT rules when no other Kubernetes policy
 * remains, and deletes the supervisor namespace on vCenter. It then drops the namespace record,
 * refreshes resource pool capacity, lowers and reapplies the vDC storage class limits, and finally
 * deletes the policy and its TKG cluster entities. Each phase hands its async work to the next
 * through a supervised future stored under a string key. Most failures are collected in the
 * EXCEPTIONS transient parameter rather than stopping the chain, and FinalPhase reports them
 * together once the policy is gone.
 */
package com.vmware.vcloud.valc.activities;

import com.vmware.ssdc.backend.dao.ComputePolicyDao;
import com.vmware.ssdc.backend.dao.DefinedEntityDao;
import com.vmware.vcloud.valc.dao.OrgProviderVdcDao;
import com.vmware.ssdc.backend.dao.ProviderVdcDao;
import com.vmware.ssdc.backend.services.TkgService;
import com.vmware.ssdc.backend.wcp.K8sConstants;
import com.vmware.ssdc.library.ExceptionFactory;
import com.vmware.ssdc.util.LMException;
import com.vmware.ssdc.val.types.ComputeResourceVALRef;
import com.vmware.ssdc.val.types.VCenterId;
import com.vmware.vapi.bindings.client.AsyncCallbackFuture;
import com.vmware.vcenter.namespace_management.Clusters;
import com.vmware.vcenter.namespaces.Instances;
import com.vmware.vcloud.activity.ActivityFuture;
import com.vmware.vcloud.activity.ActivityPhase;
import com.vmware.vcloud.activity.events.ActivityEvent;
import com.vmware.vcloud.activity.events.SupervisionTimeoutActivityEvent;
import com.vmware.vcloud.activity.toolkit.AbstractToolkitActivity;
import com.vmware.vcloud.activity.toolkit.ClientActivityState;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.common.TaskFilterParams;
import com.vmware.vcloud.api.presentation.entity.common.TaskSpec;
import com.vmware.vcloud.api.presentation.entity.query.QuerySpec;
import com.vmware.vcloud.api.presentation.entity.rcl.KubernetesPvdcComputePolicySpec;
import com.vmware.vcloud.api.presentation.entity.rcl.PvdcComputePolicySpec;
import com.vmware.vcloud.api.presentation.entity.vdc.VdcComputePolicySpec;
import com.vmware.vcloud.api.presentation.id.VcloudIdFactory;
import com.vmware.vcloud.api.presentation.service.InternalServerErrorException;
import com.vmware.vcloud.api.presentation.service.MessageId;
import com.vmware.vcloud.api.presentation.service.TaskService;
import com.vmware.vcloud.api.rest.toolkit.query.QueryUtils;
import com.vmware.vcloud.fabric.foundation.activity.toolkit.AbstractActivity;
import com.vmware.vcloud.fabric.foundation.futures.FutureUtil;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.CloudURI;
import com.vmware.vcloud.common.model.vdc.ProviderVdcModel;
import com.vmware.vcloud.common.persist.ConversationFactoryInterface;
import com.vmware.vcloud.common.repository.Page;
import com.vmware.vcloud.fabric.compute.ComputeFabric;
import com.vmware.vcloud.fabric.compute.VirtualResourcePool;
import com.vmware.vcloud.fabric.compute.dao.VdcDao;
import com.vmware.vcloud.fabric.compute.policy.VdcSupervisorNamespaceSpec;
import com.vmware.vcloud.fabric.compute.vrp.VirtualResourcePoolInternal;
import com.vmware.vcloud.valc.config.StorageClassConfig;
import com.vmware.vcloud.openapi.specs.definedentity.DefinedEntitySpec;
import com.vmware.vcloud.valc.Vdc;
import com.vmware.vcloud.valc.VdcFactory;
import com.vmware.vcloud.vcenter.rest.client.VCRestClient;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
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
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Runs the phases in sequence from getInitialPhase, reading the vDC and policy from the parameters
 * that State stores when the activity is created.
 */
public class DeletePublishedVdcKubernetesPolicyActivity
      extends AbstractActivity<Void> {

   /**
    * Upper bound on the wait for vCenter to delete the namespace; once it passes,
    * AddNamespaceResourcesToVdcPhase finds the future unfinished and records a timeout.
    */
   private static final int NAMESPACE_DELETE_WAIT_TIMEOUT_DEFAULT_SEC = 30;

   private static final int VRP_REFRESH_WAIT_TIMEOUT_DEFAULT_SEC = 300;

   /**
    * Each key below names the future a phase passes to waitFor, and the next phase reads that
    * future back from getSupervisedFutures under the same key.
    */
   private static final String NAMESPACE_DELETE_FUTURE_KEY =
         "namespace-delete-future-key";

   private static final String VRP_REFRESH_FUTURE_KEY = "vrp-refresh-future-key";

   private static final String UNSET_WCP_T1_FW_POLICY_KEY =
         "unset-wcp-T1-fw-policy-future";

   private static final int UNSET_WCP_T1_FW_POLICY_TIMEOUT_DEFAULT_SEC = 300;

   private static final String DELETE_VDC_TKG_SNAT_RULE_KEY =
         "unset-vdc-tkg-snat-rule-key";

   private static final int DELETE_VDC_TKG_SNAT_RULE_KEY_TIMEOUT_DEFAULT_SEC =
         300;

   /**
    * Initial parameters are set once in State and read by every phase.
    */
   private enum Parameters {
      VDC_REF, POLICY_SPEC;
   }

   /**
    * Transient parameters are filled in while the phases run, so a phase reached by a skip may
    * find some of them null.
    */
   private enum TransientParameters {
      EXCEPTIONS, VCENTER_ID, CLUSTER_VAL_REF, NAMESPACE_NAME, STORAGE_CLASSES;
   }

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
   private VdcFactory vdcFactory;

   @Autowired
   private DefinedEntityDao definedEntityDao;

   @Autowired
   private ConversationFactoryInterface conversationFactory;

   @Autowired
   private TaskService taskService;
   
   @Autowired
   private TkgService tkgService;


   /**
    * Serializable activity state that registers the vDC as the activity target and records the
    * initial parameters.
    */
   public static final class State
         extends ClientActivityState {

      private static final long serialVersionUID = 1L;

      public State(URI clientUri,
                   EntityRef vdcRef,
                   VdcComputePolicySpec policySpec) {

         super(clientUri, BaseObjectId.from(vdcRef).toURI());

         Objects.requireNonNull(vdcRef, "vdcRef cannot be null");
         Objects.requireNonNull(policySpec, "policySpec cannot be null");

         // Both values are read back in the phases through getParameter using these enum keys.
         addInitialParameter(Parameters.VDC_REF, vdcRef);
         addInitialParameter(Parameters.POLICY_SPEC, policySpec);
      }
   }

   /**
    * Reduces the provided storage classes limits with given refreshable items.
    */
   public static void reduceStorageClassLimits(
         Collection<StorageClassConfig> storageClasses,
         Map<String, Long> refreshItems) {
      // A null map leaves every limit unchanged; storageClasses itself is used without a null
      // check.
      if (refreshItems == null) {
         return;
      }

      // Indexes the configs by name so refresh entries can be matched; Collectors.toMap throws
      // IllegalStateException if two configs share a name.
      final Map<String, StorageClassConfig> storageClassesMap =
            storageClasses.stream()
                  .collect(Collectors.toMap(storageClass -> storageClass.getName(),
                        storageClass -> storageClass));

      // Refresh entries that name no existing storage class are ignored, and the matched configs
      // are changed in place, so the caller's collection shows the new limits.
      for (Map.Entry<String, Long> entry : refreshItems.entrySet()) {

         if (storageClassesMap.containsKey(entry.getKey())) {
            final StorageClassConfig existingConfig =
                  storageClassesMap.get(entry.getKey());

            long existingLimit = existingConfig.getLimit();

            // A limit of 0 is never reduced.
            if (existingLimit != 0) {
               long newLimit = existingLimit - entry.getValue();
               // A limit is never allowed below 1, e.g. 10 minus 4 gives 6, but 5 minus 8 gives
               // -3, which is raised to 1.
               newLimit = newLimit <= 0 ? 1 : newLimit;
               existingConfig.setLimit(newLimit);
            }
         }
      }
   }

   /**
    * This phase deletes the rules created on the Tier-1 WCP router.
    */
   public class DeleteT1FwRulePhase
         extends AbstractToolkitActivity.BasePhase {

      public DeleteT1FwRulePhase() {
         super(DeletePublishedVdcKubernetesPolicyActivity.this);
      }

      @Override
      public ActivityPhase invoke() {
         // Starts the firewall policy deprovisioning asynchronously for this vDC and policy,
         // passing the client URI of the running activity.
         Future<Void> fwPolicyFuture =
               tkgService.deprovisionWcpT1FwPolicy(getActivityExecutionState().getClientURI(),
                 getParameter(Parameters.VDC_REF),
                 ((VdcComputePolicySpec) getParameter(Parameters.POLICY_SPEC)).createEntityRef());

         // Moves to the SNAT phase once the future completes or after 300 seconds, whichever is
         // first.
         return waitFor(
               DeleteSnatRulesOnVdcGatewaysPhase.class,
               newSingletonMap(UNSET_WCP_T1_FW_POLICY_KEY, fwPolicyFuture),
               UNSET_WCP_T1_FW_POLICY_TIMEOUT_DEFAULT_SEC,
               TimeUnit.SECONDS);
      }

      @Override
      protected void handleActivityEvent(ActivityEvent activityEvent) {
         super.handleActivityEvent(activityEvent);

         // Besides the base handling, a supervision timeout cancels the supervision request so the
         // wait does not continue after the limit.
         if (activityEvent instanceof SupervisionTimeoutActivityEvent) {
            getActivitySupervisionRequest().cancel();
         }
      }
   }

   /**
    * This phase would delete the SNAT rules on the VDC gateways, caused by the
    * last K8s compute policy deletion.
    * This phase uses TkgService invocation mechanism and would be executed only
    * as part of deletion of last running K8s Compute Policy in the vDC.
    */
   public class DeleteSnatRulesOnVdcGatewaysPhase
         extends AbstractToolkitActivity.BasePhase {

      public DeleteSnatRulesOnVdcGatewaysPhase() {
         super(DeletePublishedVdcKubernetesPolicyActivity.this);
      }

      @Override
      public ActivityPhase invoke() {

         VdcComputePolicySpec policySpec = getParameter(Parameters.POLICY_SPEC);

         // This is the firewall future stored by DeleteT1FwRulePhase, which always sets it before
         // this phase.
         Future<?> future =
               getSupervisedFutures().get(UNSET_WCP_T1_FW_POLICY_KEY);
         try {
            // Throws when the future did not finish or ended in failure; the error is recorded and
            // the phase continues.
            FutureUtil.checkCompletedFuture(future,
                  "Timedout waiting for deletion of"
                  + " WCP-T1 firewall rules for policy {0}."
                  , policySpec.getName());
         } catch (Exception e) {
            // Any exception occurred happened during the configuration of
            // the fire wall rules shouldn't prevent the policy delete operation.
            // Insted capture the exception details to a temperory activity
            // level params and finish the policy delete operation.  After
            // deletion of entity from the system return back failed activity
            // with this exception details.
            handleException(e);
         }

         EntityRef vdcRef = getParameter(Parameters.VDC_REF);

         // While other Kubernetes policies remain in the vDC the SNAT rules are kept, and no SNAT
         // future is stored for the next phase.
         if (!deletingLastKubernetesPolicy(vdcRef, policySpec)) {
            return nextPhase(DeleteSupervisorNamespacePhase.class);
         }

         // Only reached when this policy is the last Kubernetes policy of the vDC.
         Future<Void> deleteSnatRulesFuture =
               tkgService.deleteSnatRulesOnVdc(getActivityExecutionState().getClientURI(),
               vdcRef.getId(), policySpec.getId());

         return waitFor(
               DeleteSupervisorNamespacePhase.class,
               newSingletonMap(DELETE_VDC_TKG_SNAT_RULE_KEY, deleteSnatRulesFuture),
               DELETE_VDC_TKG_SNAT_RULE_KEY_TIMEOUT_DEFAULT_SEC,
               TimeUnit.SECONDS);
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
    * This Phase would delete the Supervisor namespace from the
    * Supervisor Cluster. If no namespace is found for the policy, then it
    * would treat this as an error and skips the namespace deletion.
    */
   public class DeleteSupervisorNamespacePhase
         extends AbstractToolkitActivity.BasePhase {

      public DeleteSupervisorNamespacePhase() {
         super(DeletePublishedVdcKubernetesPolicyActivity.this);
      }

      @Override
      public ActivityPhase invoke() {
         // This future is null when the previous phase kept the SNAT rules, hence the null check
         // below.
         Future<?> future =
               getSupervisedFutures().get(DELETE_VDC_TKG_SNAT_RULE_KEY);

         EntityRef vdcRef = getParameter(Parameters.VDC_REF);
         try {
            if (future != null) {
               FutureUtil.checkCompletedFuture(future,
                     "Deleting of TKG snat rules failed for VDC {0}.", vdcRef.getName());
            }
         } catch (Exception e) {
            handleException(e);
         }
         VdcComputePolicySpec policySpec = getParameter(Parameters.POLICY_SPEC);

         // The namespace name comes from the database record that links this policy to the vDC's
         // virtual resource pool.
         String namespaceName = getNamespaceName();
         // Without a namespace record the phase records an error and jumps to FinalPhase, skipping
         // the vCenter deletion, the capacity refresh and the storage class adjustment.
         if (namespaceName == null) {
            getLogger().error("Namespace for policy {0} is not found in VCD database.",
                              policySpec.getName());
            InternalServerErrorException exception =
                  new InternalServerErrorException(
                        MessageId.SUPERVISOR_NAMESPACE_NOT_FOUND_IN_DB,
                        policySpec.getName());
            handleException(exception);
            return nextPhase(FinalPhase.class);
         }
         // Stored for AddNamespaceResourcesToVdcPhase, which uses it in its timeout log and error.
         setParameter(TransientParameters.NAMESPACE_NAME, namespaceName);

         // Create the reference to the Cluster
         PvdcComputePolicySpec pvdcPolicySpec =
            computePolicyDao.getPvdcComputePolicy(
               policySpec.getPvdcComputePolicyRef().getId());

         String supervisorClusterMoref =
               ((KubernetesPvdcComputePolicySpec) pvdcPolicySpec)
                     .getSupervisorCluster().getMoref();

         // The vCenter is found through the provider vDC that owns the provider vDC policy.
         EntityRef pvdcRef = pvdcPolicySpec.getPvdcRef();
         ProviderVdcModel pvdcModel =
               pvdcDao.get(BaseObjectId.from(pvdcRef));
         BaseObjectId vcId = pvdcModel.getVirtualCenter().getId();
         VCenterId vcenterId = new VCenterId(vcId);

         setParameter(TransientParameters.VCENTER_ID, vcenterId);

         ComputeResourceVALRef crValref =
               new ComputeResourceVALRef(vcenterId, supervisorClusterMoref);

         setParameter(TransientParameters.CLUSTER_VAL_REF, crValref);

         // Builds a vCenter REST stub for the namespace management clusters API on the resolved
         // vCenter.
         Clusters clusters =
               vcRestClient.createStub(vcenterId, Clusters.class);

         // The get result is discarded; the call serves only as a check, and a failure ends the
         // phase at FinalPhase.
         try
         {
            // This would throw an exception if the Cluster is not K8s enabled.
            clusters.get(supervisorClusterMoref);
         } catch (Exception e) {
            getLogger().warn("Cluster with moref {0} in VC with id {1} is not enabled for Kubernetes",
                             supervisorClusterMoref, vcenterId.getId());
            handleException(e);
            return nextPhase(FinalPhase.class);
         }

         Instances instances =
               vcRestClient.createStub(vcenterId, Instances.class);

         // The callback future completes when vCenter answers the delete request, letting the
         // activity wait without blocking a thread.
         Future<Void> deleteCallback = new AsyncCallbackFuture<Void>();

         try {
            // Issue the request without blocking

            instances.delete(namespaceName, (AsyncCallbackFuture<Void>) deleteCallback);
            // Waits at most 30 seconds before moving on to record removal and capacity refresh.
            return waitFor(
                  AddNamespaceResourcesToVdcPhase.class,
                  newSingletonMap(NAMESPACE_DELETE_FUTURE_KEY, deleteCallback),
                  NAMESPACE_DELETE_WAIT_TIMEOUT_DEFAULT_SEC, TimeUnit.SECONDS);
         } catch (Exception e) {
            // Failed to submit the request to VC
            getLogger().error(e, "Failed to delete supervisor namespace for policy {0}",
                  policySpec.getName());

            handleException(e);

            // A request that could not be sent is recorded, and the chain still moves on to the
            // next phase.
            return nextPhase(AddNamespaceResourcesToVdcPhase.class);
         }
      }

      /**
       * Returns null when no supervisor namespace record exists for this policy in the vDC's
       * virtual resource pool.
       */
      private String getNamespaceName() {
         EntityRef vdcRef = getParameter(Parameters.VDC_REF);
         VdcComputePolicySpec policySpec = getParameter(Parameters.POLICY_SPEC);
         // The namespace record is keyed by the policy reference together with the id of the vDC's
         // virtual resource pool.
         BaseObjectId vrpId = orgVdcDao.getVrpId(
               BaseObjectId.from(vdcRef));
         VdcSupervisorNamespaceSpec spec =
               vdcDao.getSupervisorNamespaceSpec(policySpec.createEntityRef(),
                     vrpId.getId());
         if (spec == null) {
            return null;
         } else {
            return spec.getNamespaceName();
         }
      }
   }

   /**
    * This phase removes the supervisor namespace record of the vDC and
    * refreshes the capacity of the vDC resource pools.
    */
   public class AddNamespaceResourcesToVdcPhase
         extends AbstractToolkitActivity.BasePhase {

      public AddNamespaceResourcesToVdcPhase() {
         super(DeletePublishedVdcKubernetesPolicyActivity.this);
      }

      @Override
      public ActivityPhase invoke() {
         // The vCenter namespace delete future stored by DeleteSupervisorNamespacePhase.
         Future<?> future =
               getSupervisedFutures().get(NAMESPACE_DELETE_FUTURE_KEY);

         EntityRef vdcRef = getParameter(Parameters.VDC_REF);
         String namespaceName = getParameter(
               TransientParameters.NAMESPACE_NAME);

         // An unfinished future means the 30-second wait ran out; the namespace record and the
         // capacity refresh are then skipped, but storage classes are still adjusted.
         if (future != null && !future.isDone()) {
            getLogger().error("Timedout waiting to delete namespace with name {0}"
                  + " for vDC {1}", namespaceName, vdcRef);

            InternalServerErrorException exception =
                  new InternalServerErrorException(
                        MessageId.SUPERVISOR_NAMESPACE_DELETE_TIMEDOUT,
                  namespaceName);
            handleException(exception);

            return nextPhase(AdjustStorageClassesInVdcPhase.class);
         }

         try {
            // Make sure if the deleting is successful or not
            future.get();
         } catch (Exception e) {
            // Record the failure and still go on to adjust the limits in vDC.
            handleException(e);
            return nextPhase(AdjustStorageClassesInVdcPhase.class);
         }

         VdcComputePolicySpec policySpec = getParameter(Parameters.POLICY_SPEC);
         try {
            BaseObjectId vrpId = orgVdcDao.getVrpId(
                  BaseObjectId.from(vdcRef));

            // The namespace record is removed only after vCenter confirmed the deletion.
            vdcDao.deleteVdcSupervisorNamespace(policySpec.createEntityRef(),
                  vrpId.getId());

            // The internal interface is needed to start the capacity refresh of the pool's backing
            // resource pools.
            VirtualResourcePoolInternal vrp = (VirtualResourcePoolInternal)
                  computeFabric.lookup(VirtualResourcePool.class,
                        vrpId.toURI());

            // The refresh runs asynchronously, and its future is waited on for up to 300 seconds.
            Future<Void> refreshFuture =
                  vrp.refreshVrpBackingResourcePoolsCapacity(vrpId);

            return waitFor(AdjustStorageClassesInVdcPhase.class,
                  newSingletonMap(VRP_REFRESH_FUTURE_KEY, refreshFuture),
                  VRP_REFRESH_WAIT_TIMEOUT_DEFAULT_SEC,
                  TimeUnit.SECONDS);
         } catch (Exception e) {
            // Failures in record removal or refresh lookup are recorded, and storage class
            // adjustment still runs.
            handleException(e);
            return nextPhase(AdjustStorageClassesInVdcPhase.class);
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
    * An important phase to take care of adjusting the Storage class(es),
    * if the namespace in which they are provisioned is deleted.
    * NOTE: Cleaning up different storage classes is going to be in parallel,
    * done using async futures.
    */
   public class AdjustStorageClassesInVdcPhase
         extends AbstractToolkitActivity.BasePhase {

      public AdjustStorageClassesInVdcPhase() {
         super(DeletePublishedVdcKubernetesPolicyActivity.this);
      }

      @Override
      public ActivityPhase invoke() {
         // Null when the previous phase ended without starting a refresh, for example after a
         // namespace timeout.
         Future<?> future =
               getSupervisedFutures().get(VRP_REFRESH_FUTURE_KEY);

         EntityRef vdcRef = getParameter(Parameters.VDC_REF);
         // An unfinished refresh means the 300-second wait expired; storage classes are then left
         // unchanged and the chain goes to FinalPhase.
         if (future != null && !future.isDone()) {
            getLogger().error("Timedout waiting for refresh of the resource pools to finish");
            InternalServerErrorException exception =
                  new InternalServerErrorException(
                        MessageId.VRP_REFRESH_RESOURCE_POOLS_TIMEDOUT,
                  vdcRef);
            handleException(exception);
            return nextPhase(FinalPhase.class);
         }

         try {
            if (future != null) {
               future.get();
            }
         } catch (Exception e) {
            handleException(e);
            return nextPhase(FinalPhase.class);
         }

         VdcComputePolicySpec policySpec = getParameter(Parameters.POLICY_SPEC);
         // The vDC is looked up through the policy's own vDC reference, whose id is parsed as a
         // UUID.
         Vdc vdc =
               vdcFactory.lookup(
                     CloudURI.from(UUID.fromString(
                           policySpec.getVdcRef().getId())));

         // Storage classes of the policy with their limits.
         Map<String, Long> storageClassesWithLimits =
               policySpec.getKubernetesConfig().getStorageClasses();

         // Saves the policy's class names so FinalPhase can look up each reconfiguration future by
         // name.
         setParameter(TransientParameters.STORAGE_CLASSES,
               new HashSet<>(storageClassesWithLimits.keySet()));

         // Lookup storage classes from vdc.
         Collection<StorageClassConfig> storageClasses =
               vdc.getStorageClasses();

         Map<String, Future<?>> futureMap = new HashMap<>();

         try
         {
            // Lowers the limits on the vDC's own config objects before they are reapplied below.
            reduceStorageClassLimits(storageClasses, storageClassesWithLimits);

            // Every vDC storage class is reconfigured, including those the policy did not touch,
            // each under a fresh random URI.
            for ( StorageClassConfig config : storageClasses ) {
               ActivityFuture<Void> storageFuture = (ActivityFuture<Void>)
                     vdc.reconfigureStorageClass(CloudURI.from(UUID.randomUUID()), config);

               // Futures are keyed by storage class name, which is what FinalPhase uses to find
               // them.
               futureMap.put(config.getName(), storageFuture);
            }

            // Uses the waitFor overload that takes no explicit timeout.
            return waitFor(FinalPhase.class, futureMap);
         } catch (Exception e) {
            getLogger().error(e, "Failed to refresh storage class(es)"
                  + " in vDC {0} for policy {1}", vdcRef, policySpec.getName());
            handleException(e);
            // A failure while starting the reconfigurations is logged and recorded before moving
            // to FinalPhase.
            return nextPhase(FinalPhase.class);
         }
      }
   }

   /**
    * Final Phase, takes care of cleaning up the things from its own side like
    * entry from DB and so on.
    */
   public class FinalPhase
         extends AbstractToolkitActivity.BasePhase {

      public FinalPhase() {
         super(DeletePublishedVdcKubernetesPolicyActivity.this);
      }

      @Override
      public ActivityPhase invoke() {
         // FinalPhase is reached from every earlier phase, whether that phase succeeded, failed or
         // timed out.
         VdcComputePolicySpec policySpec = getParameter(Parameters.POLICY_SPEC);
         EntityRef vdcRef = getParameter(Parameters.VDC_REF);

         // Null when the storage class phase was skipped; CollectionUtils.isNotEmpty treats null
         // as empty.
         HashSet<String> storageClasses = getParameter(TransientParameters.STORAGE_CLASSES);
         if (CollectionUtils.isNotEmpty(storageClasses)) {
            for (String storageClassName : storageClasses) {
               // Only the policy's own storage classes are checked, although futures exist for
               // every vDC storage class.
               Future<?> future = getSupervisedFutures().get(storageClassName);
               // An unfinished future is recorded as a timeout but does not stop the policy from
               // being deleted.
               if (future != null && !future.isDone()) {
                  getLogger().error(
                        "Timedout waiting for storage class updates for "
                              + "the policy {0} and storage class {1}",
                        policySpec.getName(), storageClassName);
                  InternalServerErrorException exception =
                        new InternalServerErrorException(
                              MessageId.VDC_STORAGE_CLASS_UPDATE_TIMEDOUT,
                        vdcRef, storageClassName);
                  handleException(exception);
               }
            }
         }

         // Remove the entity from dao
         computePolicyDao.removePolicyFromVdc(policySpec.getId(), vdcRef);
         // The policy is unlinked from the vDC and deleted even when earlier phases recorded
         // failures.
         computePolicyDao.deleteVdcComputePolicy(
               policySpec.getId());

         // TKG cluster entities are cleaned up only after the policy rows are gone.
         cleanUpTKGClustersInDeletedNamespace();

         // Any recorded failure makes the activity finish with one combined LMException, though
         // the deletion itself has already been done.
         @SuppressWarnings("unchecked")
         ArrayList<Exception> exceptions = getParameter(TransientParameters.EXCEPTIONS);
         if (CollectionUtils.isNotEmpty(exceptions)) {
            LMException e = ExceptionFactory.createFromMultiple(exceptions);
            return finish(e);
         }

         return finish();
      }
   }

   // A method to remove the tanzu kubernetes clusters in the K8s namespace
   // of the deleted policy.
   private void cleanUpTKGClustersInDeletedNamespace() {
      // The TKG entities are matched by the policy name and the vDC name that the policy
      // references.
      VdcComputePolicySpec policySpec = getParameter(Parameters.POLICY_SPEC);
      String kubernetesPolicyName = policySpec.getName();
      String virtualDataCenterName = policySpec.getVdcRef().getName();

      // The two conditions are joined by ';', so an entity must match both the placement policy
      // and the vDC name.
      String filter = String.format(
              "entity.metadata.placementPolicy==%s;"
                      + "entity.metadata.virtualDataCenterName==%s",
              kubernetesPolicyName, virtualDataCenterName);

      // Pages start at 1 with 128 records each, and the loop stops at the first page that returns
      // no records.
      Integer page = 1;
      boolean fetchNextPage = true;
      while (fetchNextPage) {
         QuerySpec querySpec = QueryUtils.createQuerySpec(page, 128,
                 filter, null, null, DefinedEntitySpec.getApiModelConverter());

         Page<DefinedEntitySpec> result =
                 definedEntityDao.queryDefinedEntitiesByRef(querySpec, K8sConstants.TKG_ENTITY_TYPE);
         List<DefinedEntitySpec> specList = result.getRecords();

         if(!specList.isEmpty()) {
            for (DefinedEntitySpec definedEntitySpec : specList) {
               String entityId = definedEntitySpec.getId();
               // Depending on whether the tasks belonging to the said tanzu kubernetes cluster
               // exist or not, delete the tanzu kubernetes cluster.
               boolean cancelledTasks = cancelTasksFor(entityId);
               if(!cancelledTasks){
                  definedEntityDao.deleteDefinedEntity(entityId);
               }
            }
         }
         fetchNextPage = !specList.isEmpty();
         page++;
      }
   }

   // Utility to cancel all tasks using a tanzu kubernetes clusters id.
   private boolean cancelTasksFor(String entityId) {
      // Finds the active tasks that target the entity, cancels each one, and returns whether any
      // were found.
      TaskFilterParams filterParams = new TaskFilterParams();
      EntityRef target = VcloudIdFactory.createEntityRef(entityId);
      filterParams.setTarget(target);
      filterParams.setActive(true);
      // The task query runs inside a transaction from the conversation factory.
      List<TaskSpec> tasks = conversationFactory
              .executeTransaction(() -> taskService.getTasks(filterParams));
      if (!tasks.isEmpty()) {
         for (TaskSpec taskSpec : tasks) {
            taskService.cancelTask(taskSpec.getEntityRef());
         }
         // Returns true once at least one task was found, whatever each cancelTask call did.
         return true;
      }
      return false;
   }

   /**
    * Adds to the shared error list, creating it on first use, and writes it back so later phases
    * and FinalPhase see every failure in the order it happened.
    */
   @SuppressWarnings("unchecked")
   private void handleException(Exception e) {
      ArrayList<Exception> exceptions =
            getParameter(TransientParameters.EXCEPTIONS);
      if (exceptions == null) {
         exceptions = new ArrayList<>();
      }

      exceptions.add(e);

      setParameter(TransientParameters.EXCEPTIONS, exceptions);
   }

   /**
    * Returns true when every Kubernetes policy of the vDC has this policy's id, which also covers
    * an empty list.
    */
   private boolean deletingLastKubernetesPolicy(
         EntityRef vdcRef,
         VdcComputePolicySpec policySpec) {

      List<EntityRef> kubPolicies =
            computePolicyDao.getKubernetesVdcComputePolicies(vdcRef.getId());

      // For example, with policies [A] and deleting A the loop finds no other id and returns true,
      // while with [A, B] it reaches B and returns false.
      for (EntityRef kubPolicyRef : kubPolicies) {
         if (!kubPolicyRef.getId().equals(policySpec.getId())) {
            return false;
         }
      }

      return true;
   }

   /**
    * DeleteT1FwRulePhase starts the chain; each phase names the one after it through waitFor or
    * nextPhase.
    */
   protected Class<? extends AbstractToolkitActivity.BasePhase> getInitialPhase() {
      return DeleteT1FwRulePhase.class;
   }
}
