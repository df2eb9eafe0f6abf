/*
 * Implements one organization VDC as a Spring prototype bean that holds only the VDC's object id,
 * set by init, and reads every other property fresh from the DAOs and fabrics on each call. Read
 * methods load the OrgProviderVdcModel or its logical resources and map them to config objects,
 * and getConfig gathers them all into one VdcConfig snapshot. Change methods validate the request
 * where they do so, then hand a State object to ActivityTemplate, which runs the matching activity
 * and returns its future. The update, rename, storage-class, delete and disable paths also post a
 * VDC request event, and a dispatch failure there surfaces as InternalErrorException. init must
 * run before any other method, because every lookup uses the id.
 */
package com.vmware.vcloud.valc.impl;

import com.vmware.ssdc.library.types.ShieldManagerSettings;
import com.vmware.ssdc.val.types.VCenterId;
import com.vmware.vcloud.activity.ActivityFuture;
import com.vmware.vcloud.activity.toolkit.ActivityTemplate;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.rcl.VimObjectRef;
import com.vmware.vcloud.api.presentation.entity.rcl.VimObjectType;
import com.vmware.vcloud.api.presentation.entity.vdc.VdcComputePolicySpec;
import com.vmware.vcloud.api.presentation.service.ComputePolicyService;
import com.vmware.vcloud.api.presentation.service.MessageId;
import com.vmware.vcloud.common.event.Event;
import com.vmware.vcloud.common.event.EventDispatchException;
import com.vmware.vcloud.common.event.EventHelper;
import com.vmware.vcloud.common.event.EventTopic;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.ResourceCreationStatus;
import com.vmware.vcloud.common.model.logicalresource.LogicalResourceType;
import com.vmware.vcloud.common.model.logicalresource.TenantNetworkLogicalResourceModel;
import com.vmware.vcloud.common.model.logicalresource.VdcLogicalResourceModel;
import com.vmware.vcloud.common.model.vdc.OrgProviderVdcModel;
import com.vmware.vcloud.common.model.vdc.ProviderVdcModel;
import com.vmware.vcloud.common.model.view.OrgVdcMetricsViewInterface;
import com.vmware.vcloud.common.model.view.OrgVdcStorageClassMetricsViewInterface;
import com.vmware.vcloud.common.persist.Conversation;
import com.vmware.vcloud.common.persist.ConversationFactoryInterface;
import com.vmware.vcloud.fabric.compute.PublicComputeFabric;
import com.vmware.vcloud.fabric.compute.model.VrpRpViewModel;
import com.vmware.vcloud.fabric.compute.model.VrpViewModel;
import com.vmware.vcloud.fabric.net.NetworkFabric;
import com.vmware.vcloud.fabric.net.NetworkPool;
import com.vmware.vcloud.fabric.net.VxlanNetworkPool;
import com.vmware.vcloud.fabric.net.dao.TenantNetworkLogicalResourceDao;
import com.vmware.vcloud.fabric.net.dao.VdcGroupDao;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;
import com.vmware.vcloud.valc.config.ComputeConfig;
import com.vmware.vcloud.valc.config.NetworkConfig;
import com.vmware.vcloud.valc.config.NetworkPoolConfig;
import com.vmware.vcloud.valc.config.StorageClassConfig;
import com.vmware.vcloud.net.dao.ShieldManagerDao;
import com.vmware.vcloud.valc.Vdc;
import com.vmware.vcloud.valc.activities.DeletePublishedVdcKubernetesPolicyActivity;
import com.vmware.vcloud.valc.activities.DeleteVdcActivity;
import com.vmware.vcloud.valc.activities.EnableVdcActivity;
import com.vmware.vcloud.valc.activities.PublishKubernetesPolicyToVdcActivity;
import com.vmware.vcloud.valc.activities.UpdateComputeActivity;
import com.vmware.vcloud.valc.activities.UpdateNetworkPoolActivity;
import com.vmware.vcloud.valc.activities.UpdatePublishedVdcKubernetesPolicyActivity;
import com.vmware.vcloud.valc.activities.UpdateStorageClassActivity;
import com.vmware.vcloud.valc.activities.UpdateStorageClassesActivity;
import com.vmware.vcloud.valc.activities.UpdateVdcActivity;
import com.vmware.vcloud.valc.config.LogicalResourceConfigFactory;
import com.vmware.vcloud.valc.config.ResourceCapacityConfig;
import com.vmware.vcloud.valc.config.VdcConfig;
import com.vmware.vcloud.valc.dao.OrgProviderVdcDao;
import com.vmware.vcloud.valc.dao.VdcLogicalResourceDao;
import com.vmware.vcloud.valc.event.VdcEventBuilder;
import com.vmware.vcloud.valc.exception.InternalErrorException;
import com.vmware.vcloud.valc.exception.InvalidConfigException;
import com.vmware.vcloud.valc.exception.InvalidStateException;
import com.vmware.vcloud.valc.model.AllocationModel;
import com.vmware.vcloud.valc.util.ConfigUtil;

import java.net.URI;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Future;
import java.util.function.Predicate;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

/**
 * VdcImpl provides the implementation of the Org VDC interface.
 */
@Service
@Scope("prototype")
public class VdcImpl implements Vdc {

   private static final Logger logger = LoggerHelper.getLogger(VdcImpl.class.getName());

   /**
    * Runs each change as an activity from its class and State, and returns the future that the
    * change methods hand back to the caller.
    */
   @Autowired
   private ActivityTemplate activityTemplate;

   @Autowired
   private OrgProviderVdcDao vdcDao;

   @Autowired
   private VdcLogicalResourceDao lrDao;

   @Autowired
   private PublicComputeFabric publicComputeFabric;

   @Autowired
   private ConfigUtil configUtil;

   @Autowired
   private ConversationFactoryInterface conversationFactory;

   @Autowired
   private VdcEventBuilder vdcEventBuilder;

   @Autowired
   private LogicalResourceConfigFactory logicalResourceConfigFactory;

   @Autowired
   private NetworkFabric networkFabric;

   @Autowired
   private VdcGroupDao vdcGroupDao;

   @Autowired
   private ShieldManagerDao shieldManagerDao;

   @Autowired
   private ComputePolicyService computePolicyService;

   @Autowired
   private TenantNetworkLogicalResourceDao tenantNetworkLogicalResourceDao;

   /**
    * The only per-instance state; set once by init. Every getter re-reads the model by this id, so
    * values always reflect the current persisted row rather than a cached copy.
    */
   private BaseObjectId id;

   @Override
   public URI getId() {
      return id.toURI();
   }

   @Override
   public URI getProviderVdc() {
      // Each getter does its own vdcDao.get, so two getters called in a row can observe different
      // rows if the VDC changes in between.
      OrgProviderVdcModel model = vdcDao.get(id);
      return model.getProviderVdc().getId().toURI();
   }

   @Override
   public String getName() {
      OrgProviderVdcModel model = vdcDao.get(id);
      return model.getName();
   }

   @Override
   public String getDescription() {
      OrgProviderVdcModel model = vdcDao.get(id);
      return model.getDescription();
   }

   @Override
   public boolean isEnabled() {
      OrgProviderVdcModel model = vdcDao.get(id);
      return model.isEnabled();
   }

   @Override
   public URI getOrganization() {
      OrgProviderVdcModel model = vdcDao.get(id);
      return model.getOrg().getOrgId().toURI();
   }

   @Override
   public boolean isThinProvisioningEnabled() {
      OrgProviderVdcModel model = vdcDao.get(id);
      return model.isThinProvision();
   }

   @Override
   public boolean isFastProvisioningEnabled() {
      OrgProviderVdcModel model = vdcDao.get(id);
      return model.isFastProvisioningEnabled();
   }

   @Override
   public boolean isMemoryCloneEnabled() {
      OrgProviderVdcModel model = vdcDao.get(id);
      boolean enabled = model.isMemoryCloneEnabled();
      return enabled;
   }

   @Override
   public Boolean isVmDiscoveryEnabled() {
      OrgProviderVdcModel model = vdcDao.get(id);
      Boolean enabled = model.isVmDiscoveryEnabled();
      return enabled;
   }

   @Override
   public ResourceCreationStatus getCreationStatus() {
      OrgProviderVdcModel model = vdcDao.get(id);
      return model.getCreationStatus();
   }

   @Override
   public int getVmQuota() {
      OrgProviderVdcModel model = vdcDao.get(id);
      return model.getVmQuota();
   }

   @Override
   public int getNicQuota() {
      OrgProviderVdcModel model = vdcDao.get(id);
      return model.getNicQuota();
   }

   @Override
   public int getProvisionedNetworkQuota() {
      OrgProviderVdcModel model = vdcDao.get(id);
      return model.getProvisionedNetworkQuota();
   }

   /**
    * Builds the snapshot from about two dozen separate getter calls, each of which does its own
    * DAO or fabric lookup. Compute, network pool and the compute policies come back null when the
    * matching logical resource is absent, and storage classes and networks come back as empty
    * lists.
    */
   @Override
   public VdcConfig getConfig() {
      VdcConfig config = new VdcConfig();
      config.setName(getName());
      config.setDescription(getDescription());
      config.setEnabled(isEnabled());
      config.setThinProvisioningEnabled(isThinProvisioningEnabled());
      config.setFastProvisioningEnabled(isFastProvisioningEnabled());
      config.setAllocationModel(getAllocationModel());
      config.setVmQuota(getVmQuota());
      config.setNicQuota(getNicQuota());
      config.setProvisionedNetworkQuota(getProvisionedNetworkQuota());
      config.setResourceGuaranteed(getOverprovFactor());
      config.setResourceGuaranteedCpu(getOverprovFactorCpu());
      config.setMemoryCapacityMb(getMemoryCapacityMb());
      config.setCpuCapacityMhz(getCpuCapacityMhz());
      config.setVcpuInMhz(getVCpuInMhz());
      config.setProviderVdc(getProviderVdc());
      config.setOrganization(getOrganization());
      config.setStorageClasses(getStorageClasses());
      config.setNetworkPool(getNetworkPool());
      config.setCompute(getCompute());
      config.setNetworks(getNetworks());
      config.setOrgRef(getOrgRef());
      config.setSelectedNetworkPoolUniversalId(getSelectedNetworkPoolUniversalId());
      config.setDefaultVdcComputePolicy(getDefaultVdcComputePolicy());
      config.setMaxVdcComputePolicy(getMaxVdcComputePolicy());
      return config;
   }

   private String getSelectedNetworkPoolUniversalId() {
      OrgProviderVdcModel model = vdcDao.get(id);
      return model.getNetworkPoolUniversalId();
   }

   /**
    * Returns null when the VDC has no selected universal id, or when no network pool in the fabric
    * is a VXLAN pool whose universal id matches.
    */
   @Override
   public VxlanNetworkPool getUniversalNetworkPool() {
      String selectedNetworkPoolUniversalId = getSelectedNetworkPoolUniversalId();
      if (selectedNetworkPoolUniversalId == null) {
         return null;
      }

      // Matches case-insensitively, so a selected id of "Pool-A" finds a pool whose universal id
      // is "pool-a". The instanceof test comes first so the cast never fails for non-VXLAN pools.
      Predicate<NetworkPool> predicate = pool -> pool instanceof VxlanNetworkPool
            && selectedNetworkPoolUniversalId.equalsIgnoreCase(((VxlanNetworkPool) pool).getUniversalId());

      // findAny gives no ordering guarantee, so if several pools share the id, any one of them may
      // be returned.
      Optional<NetworkPool<?>> networkPool = networkFabric.getNetworkPools().stream().filter(predicate).findAny();

      return (VxlanNetworkPool) networkPool.orElse(null);
   }

   @Override
   public Collection<StorageClassConfig> getStorageClasses() {
      // One StorageClassConfig per STORAGE_CLASS logical resource, kept in DAO order; no resources
      // gives an empty list, not null.
      List<VdcLogicalResourceModel> lrModels = lrDao.getLogicalResources(id, LogicalResourceType.STORAGE_CLASS);

      List<StorageClassConfig> storageClasses = new LinkedList<StorageClassConfig>();
      for (VdcLogicalResourceModel lrModel : lrModels) {
         storageClasses.add(logicalResourceConfigFactory.fromVdcLogicalResourceModel(lrModel));
      }

      return storageClasses;
   }

   @Override
   public NetworkPoolConfig getNetworkPool() {
      // Only the first NETWORK_POOL logical resource is used; any further ones are ignored, and
      // none yields null.
      List<VdcLogicalResourceModel> lrModels = lrDao.getLogicalResources(id, LogicalResourceType.NETWORK_POOL);

      if (lrModels.size() == 0) {
         return null;
      }

      VdcLogicalResourceModel lrModel = lrModels.iterator().next();
      return logicalResourceConfigFactory.fromVdcLogicalResourceModel(lrModel);
   }

   @Override
   public Collection<NetworkConfig> getNetworks() {
      // Networks come from the tenant network logical-resource DAO rather than lrDao, and are
      // converted with the tenant-network factory method.
      List<TenantNetworkLogicalResourceModel> lrModels = tenantNetworkLogicalResourceDao
         .getNetworkLogicalResources(id);

      List<NetworkConfig> networks = new LinkedList<NetworkConfig>();
      for (TenantNetworkLogicalResourceModel lrModel : lrModels) {
         networks.add(logicalResourceConfigFactory.fromTenantNetworkLogicalResourceModel(lrModel));
      }

      return networks;
   }

   @Override
   public ComputeConfig getCompute() {
      // Same first-or-null rule as getNetworkPool, applied to COMPUTE logical resources.
      List<VdcLogicalResourceModel> lrModels = lrDao.getLogicalResources(id, LogicalResourceType.COMPUTE);

      if (lrModels.size() == 0) {
         return null;
      }

      VdcLogicalResourceModel lrModel = lrModels.iterator().next();
      return logicalResourceConfigFactory.fromVdcLogicalResourceModel(lrModel);
   }

   @Override
   public Future<Void> enable(URI token, boolean enabled) {
      // when enabling/re-enabling the org vDC, need to confirm the org vDC and its provider vDC is not in process of
      // creation or deletion otherwise disallow the operation.
      if (enabled && !isEnabled()) {
         // The checks run only on a transition from disabled to enabled. Disabling, or enabling an
         // already enabled VDC, goes straight to the activity. A VDC marked NOT_READY, which
         // delete sets before it starts, cannot be re-enabled.
         if (getCreationStatus().equals(ResourceCreationStatus.NOT_READY)) {
            throw new InvalidStateException(MessageId.CANNOT_MODIFY_ORG_VDC_INVALID_STATE, getName());
         }

         OrgProviderVdcModel model = vdcDao.get(id);
         ProviderVdcModel providerVdcModel = model.getProviderVdc();
         // A null provider VDC passes this check; only a provider VDC that exists and is disabled
         // blocks enabling.
         if ((providerVdcModel != null) && (providerVdcModel.isEnabled() == false)) {
            throw new InvalidStateException(MessageId.DISABLED_PROV_VDC, getName(), providerVdcModel.getName());
         }
      }

      EnableVdcActivity.State state = new EnableVdcActivity.State(token, getId(), enabled);
      return activityTemplate.run(EnableVdcActivity.class, state);
   }

   @Override
   public Future<Void> publishVdcComputePolicy(URI token, EntityRef vdcRef,
                                               VdcComputePolicySpec policySpec) {
      // Publishing, updating and deleting published compute policies do no local validation and do
      // not use this instance's id; they act on the passed vdcRef and forward everything to their
      // activities.
      PublishKubernetesPolicyToVdcActivity.State state =
         new PublishKubernetesPolicyToVdcActivity.State(token, vdcRef, policySpec);

      return activityTemplate.run(PublishKubernetesPolicyToVdcActivity.class, state);
   }

   @Override
   public Future<Void> updatePublishedVdcComputePolicy(URI token, EntityRef vdcRef,
                                                       VdcComputePolicySpec policySpec,
                                                       VdcComputePolicySpec existingSpec) {
      UpdatePublishedVdcKubernetesPolicyActivity.State state =
         new UpdatePublishedVdcKubernetesPolicyActivity.State(token,
                                                              vdcRef,
                                                              policySpec,
                                                              existingSpec);

      return activityTemplate.run(UpdatePublishedVdcKubernetesPolicyActivity.class, state);
   }

   @Override
   public Future<Void> deletePublishedVdcComputePolicy(URI token, EntityRef vdcRef,
                                                       VdcComputePolicySpec policySpec) {
      DeletePublishedVdcKubernetesPolicyActivity.State state =
         new DeletePublishedVdcKubernetesPolicyActivity.State(token,
                                                              vdcRef,
                                                              policySpec);

      return activityTemplate.run(DeletePublishedVdcKubernetesPolicyActivity.class, state);
   }

   @Override
   public Future<Void> update(URI token, VdcConfig config) {
      // Stays false until all validation passes, so the event posted in finally reports failure
      // for any validation error. Once set to true, the event reports success even if starting the
      // activity throws.
      boolean success = false;
      try {

         // Fills a missing vCPU speed from the VDC's current VRP. This mutates the caller's config
         // object, and the filled value is what gets validated and sent to the activity.
         if (config.getVcpuInMhz() == null) {
            VrpViewModel vrp = getVrp();
            config.setVcpuInMhz(vrp.getVCpuInMhz());
         }

         // Repeats the enable-transition checks of enable(URI, boolean), because a config that
         // turns enabled on is just another way of enabling.
         if (config.isEnabled() && !isEnabled()) {
            //            When enabling/re-enabling the org vDC, need to confirm the org vDC
            //            and its provider vDC is not in process of creation or deletion otherwise disallow the  operation

            if (getCreationStatus().equals(ResourceCreationStatus.NOT_READY)) {
               throw new InvalidStateException(MessageId.CANNOT_MODIFY_ORG_VDC_INVALID_STATE, getName());
            }

            OrgProviderVdcModel model = vdcDao.get(id);
            ProviderVdcModel providerVdcModel = model.getProviderVdc();
            if (providerVdcModel != null && !providerVdcModel.isEnabled()) {
               throw new InvalidStateException(MessageId.DISABLED_PROV_VDC, getName(), providerVdcModel.getName());
            }
         }

         /*
          * Get the VDC config before attempting to update the VDC, so that it reflects the
          * previous state for validating the requested changes.
          */
         VdcConfig oldConfig = getConfig();
         // Validation order: VM quota against this VDC, then the config itself, then provider VDC
         // state. The last step is told whether the reservation grows compared with oldConfig, so
         // oldConfig must be read before anything changes.
         configUtil.validateVmQuota(config, id);
         configUtil.validateConfig(config);
         configUtil.validateProviderVdcState(config, configUtil.isReservationBeingIncreased(oldConfig, config));

         // The VDC's maximum compute policy, if one is set, bounds the requested config. With no
         // max policy the check is skipped.
         VdcComputePolicySpec vdcMaxComputePolicy =
            computePolicyService.getVdcMaxComputePolicy(vdcDao.get(id).createEntityRef().getId());

         if (vdcMaxComputePolicy != null) {
            configUtil.validateVdcConfigAgainstMaxPolicy(config, vdcMaxComputePolicy);
         }

         success = true;

         UpdateVdcActivity.State state = new UpdateVdcActivity.State(token, getId(), config);
         return activityTemplate.run(UpdateVdcActivity.class, state);

      } finally {
         // Runs on every exit path, including validation exceptions. If postEvent itself throws,
         // its InternalErrorException replaces any exception already propagating.
         postEvent(config, success);
      }
   }

   /**
    * Builds a VDC modify-request event tagged with this VDC's id and the name from config,
    * carrying config as the source and the given success flag.
    */
   private void postEvent(VdcConfig config, boolean success) {
      Event event = new VdcEventBuilder().withId(getId(), config.getName())
         .eventOfType(EventTopic.VDC_MODIFY_REQUEST_EVENT)
         .fromSource(config)
         .withStatus(success)
         .build();

      try {
         EventHelper.getInstance().postEvent(event);
      } catch (EventDispatchException e) {
         logger.error(e, "An error occurred while posting an event.");
         throw new InternalErrorException(e);
      }
   }

   @Override
   public Future<Void> rename(URI token, VdcConfig config) {
      // Only the general config validation runs here; the extra flag in the State marks this
      // update as a rename for the activity. The posted event always reports success, even when
      // validation fails.
      try {
         configUtil.validateConfig(config);
         UpdateVdcActivity.State state = new UpdateVdcActivity.State(token, getId(), config, true);
         return activityTemplate.run(UpdateVdcActivity.class, state);
      } finally {
         postEvent(config, true);
      }
   }

   @Override
   public Future<Void> updateStorageClasses(URI token, Collection<StorageClassConfig> storageClasses) {
      // Taken before validation so the posted event carries the VDC's current config, not the
      // requested storage classes.
      VdcConfig config = getConfig();

      boolean success = false;
      try {
         // storage class list cannot be null or empty.
         if ((storageClasses == null) || (storageClasses.size() < 1)) {
            throw new InvalidConfigException(MessageId.VDC_STORAGE_CLASS_NOT_SET, getName());
         }

         configUtil.validateConfig(storageClasses);

         success = true;

         UpdateStorageClassesActivity.State state = new UpdateStorageClassesActivity.State(token, getId(),
            storageClasses);
         return activityTemplate.run(UpdateStorageClassesActivity.class, state);
      } finally {
         postEvent(config, success);
      }
   }

   /**
    * No event is posted on this path; a null compute fails fast, before validation or any
    * activity.
    */
   @Override
   public Future<Void> updateCompute(URI token, ComputeConfig compute) {
      // compute (VRP) is mandatory parameter.
      if (compute == null) {
         throw new InvalidConfigException(MessageId.VDC_COMPUTE_NOT_SET, getName());
      }

      configUtil.validateConfig(compute);
      UpdateComputeActivity.State state = new UpdateComputeActivity.State(token, getId(), compute);
      return activityTemplate.run(UpdateComputeActivity.class, state);
   }

   @Override
   public Future<Void> updateNetworkPool(URI token, NetworkPoolConfig networkPool) {
      // network pool is optional parameter
      if (networkPool != null) {
         configUtil.validateConfig(networkPool);
      }

      UpdateNetworkPoolActivity.State state = new UpdateNetworkPoolActivity.State(token, getId(), networkPool);
      return activityTemplate.run(UpdateNetworkPoolActivity.class, state);
   }

   @Override
   public Future<Void> updateNetworks(URI token, Collection<NetworkConfig> networks) {
      return null;
   }

   @Override
   public Future<Void> reconfigureStorageClass(URI token, StorageClassConfig storageClass) {
      // Runs the single-storage-class update activity with no local validation or event.
      UpdateStorageClassActivity.State state = new UpdateStorageClassActivity.State(token, getId(), storageClass);
      return activityTemplate.run(UpdateStorageClassActivity.class, state);
   }

   @Override
   public Future<Void> reconfigureNetwork(URI token, NetworkConfig network) {
      return null;
   }

   /**
    * Swaps the persisted creation status and returns the previous one so a caller can restore it.
    * The caller must already hold a transaction; this is only checked when assertions are enabled.
    */
   @Override
   public ResourceCreationStatus updateCreationStatus(ResourceCreationStatus resourceCreationStatus) {
      Conversation conversation = conversationFactory.getConversation();
      assert conversation.isTransactionActive() : "Expected to be in a transaction";

      OrgProviderVdcModel vdcModel = vdcDao.get(id);
      ResourceCreationStatus oldCreationStatus = vdcModel.getCreationStatus();
      vdcModel.setCreationStatus(resourceCreationStatus);
      vdcDao.update(vdcModel);

      return oldCreationStatus;
   }

   @Override
   public Future<Void> delete(URI token, boolean force, boolean recursive) {
      // The caller must not be inside a transaction, because this method opens and commits its
      // own.
      Conversation conversation = conversationFactory.getConversation();
      assert !conversation.isTransactionActive();

      // Marks the VDC NOT_READY in a committed transaction before the delete activity starts, so
      // concurrent enable or update calls see the VDC as busy. If the update or commit throws, the
      // rollback in finally undoes the change and the exception propagates before any activity
      // runs.
      conversation.beginTransaction();
      try {
         updateCreationStatus(ResourceCreationStatus.NOT_READY);
         conversation.commitTransaction();
      } finally {
         conversation.rollBackTransactionIfActive();
      }

      // Read after the status change, so the config in the delete event reflects the row as it is
      // being deleted.
      VdcConfig config = getConfig();

      ActivityFuture future;
      try {
         DeleteVdcActivity.State state = new DeleteVdcActivity.State(token, getId());
         state.setForce(force);
         state.setRecursive(recursive);
         // If starting the activity fails, the delete-request event is still posted before the
         // original error is rethrown. A dispatch failure there throws InternalErrorException
         // instead. The VDC stays NOT_READY in both cases.
         future = activityTemplate.run(DeleteVdcActivity.class, state);
      } catch (Throwable e) {
         Event event = new VdcEventBuilder().withId(getId(), config.getName())
            .eventOfType(EventTopic.VDC_DELETE_REQUEST_EVENT)
            .fromSource(config)
            .withStatus(true)
            .build();
         try {
            EventHelper.getInstance().postEvent(event);
         } catch (EventDispatchException e1) {
            logger.error(e1, "An error occurred while posting an event.");
            throw new InternalErrorException(e1);
         }
         throw e;
      }

      Event event = new VdcEventBuilder().withId(getId(), config.getName())
         .eventOfType(EventTopic.VDC_DELETE_REQUEST_EVENT)
         .fromSource(config)
         .withStatus(true)
         .build();
      try {
         EventHelper.getInstance().postEvent(event);
      } catch (EventDispatchException e) {
         logger.error(e, "An error occurred while posting an event.");
         throw new InternalErrorException(e);
      }

      return future;
   }

   @Override
   public Future<Void> enable(URI token) {
      VdcConfig config = getConfig();
      config.setEnabled(true);
      return update(token, config);
   }

   @Override
   public Future<Void> disable(URI token) {
      VdcConfig config = getConfig();
      config.setEnabled(false);

      // Same vCPU fallback as update, so the activity always receives a vCPU speed when the VRP
      // has one.
      if (config.getVcpuInMhz() == null) {
         VrpViewModel vrp = getVrp();
         config.setVcpuInMhz(vrp.getVCpuInMhz());
      }

      ActivityFuture future;
      try {
         UpdateVdcActivity.State state = new UpdateVdcActivity.State(token, getId(), config);
         future = activityTemplate.run(UpdateVdcActivity.class, state);
      } catch (Throwable e) {
         // Start failures post the modify-request event before rethrowing, mirroring delete.
         Event event = new VdcEventBuilder().withId(getId(), config.getName())
            .eventOfType(EventTopic.VDC_MODIFY_REQUEST_EVENT)
            .fromSource(config)
            .withStatus(true)
            .build();
         try {
            EventHelper.getInstance().postEvent(event);
         } catch (EventDispatchException e1) {
            logger.error(e1, "An error occurred while posting an event.");
            throw new InternalErrorException(e1);
         }
         throw e;
      }

      Event event = new VdcEventBuilder().withId(getId(), config.getName())
         .eventOfType(EventTopic.VDC_MODIFY_REQUEST_EVENT)
         .fromSource(config)
         .withStatus(true)
         .build();
      try {
         EventHelper.getInstance().postEvent(event);
      } catch (EventDispatchException e) {
         logger.error(e, "An error occurred while posting an event.");
         throw new InternalErrorException(e);
      }

      return future;
   }

   @Override
   public void abortCreate(boolean rollback) {
      OrgProviderVdcModel model = vdcDao.get(id);

      if (rollback) {
         vdcDao.delete(model);
      } else {
         model.setCreationStatus(ResourceCreationStatus.ERROR);
         model.setEnabled(false);
         vdcDao.update(model);

         vdcEventBuilder.postVdcCreateEvent(model, getConfig(), false);
      }
   }

   @Override
   public void abortUpdate(VdcConfig vdcConfig) {
      // Posts a failed modify event that pairs the requested config with the config now read from
      // the database.
      vdcEventBuilder.postVdcModifyEvent(getId(), vdcConfig, getConfig(), false);
   }

   @Override
   public OrgVdcMetricsViewInterface getMetrics() {
      // Served from the DAO's cached metrics view for this VDC.
      return vdcDao.getOrgVdcMetricsCached(id);
   }

   @Override
   public OrgVdcStorageClassMetricsViewInterface getStorageClassMetrics(StorageClassConfig storageClass) {
      // Keyed by the storage class's own id rather than this VDC's id.
      return vdcDao.getVdcStorageClassMetrics(BaseObjectId.from(storageClass.getId()));
   }

   @Override
   public OrgVdcStorageClassMetricsViewInterface getStorageClassMetricsCached(BaseObjectId vdcId,
                                                                              StorageClassConfig storageClass) {
      // The lookup uses only the storage class id; the result comes from the DAO's cached
      // storage-class metrics.
      return vdcDao.getVdcStorageClassCachedMetrics(BaseObjectId.from(storageClass.getId()));
   }

   @Override
   public VrpViewModel getVrp() {
      // Returns null when the VDC has no COMPUTE logical resource. Exactly one is expected, but
      // this is checked only when assertions are enabled; without them the first one is used.
      List<VdcLogicalResourceModel> list = lrDao.getLogicalResources(BaseObjectId.from(getId()),
         LogicalResourceType.COMPUTE);
      if (list.size() == 0) {
         return null;
      }

      assert list.size() == 1;
      VdcLogicalResourceModel vdclr = list.get(0);
      // The logical resource's fabric object id is the VRP's id in the public compute fabric.
      return publicComputeFabric.getPublicVrp(BaseObjectId.from(vdclr.getFabricObjectId()));
   }

   /**
    * Must be called once after the bean is created; it keeps only the model's id, not the model. A
    * null model throws NullPointerException at once instead of failing later in a getter.
    */
   void init(OrgProviderVdcModel model) {
      if (model == null) {
         throw new NullPointerException("model");
      }
      this.id = model.getId();
   }

   private EntityRef getOrgRef() {
      OrgProviderVdcModel model = vdcDao.get(id);
      return model.getOrg().createEntityRef();
   }

   /**
    * Returns a reference to the first resource pool marked primary on the VDC's VRP. It returns
    * null when the VDC has no VRP or no pool is primary.
    */
   private VimObjectRef getPrimaryResourcePool() {
      VrpViewModel vrp = getVrp();
      if (vrp == null) {
         return null;
      }

      List<VrpRpViewModel> vrpRpList = publicComputeFabric.getPublicVrpResourcePools(vrp.getId());
      if (vrpRpList.size() > 0) {
         for (VrpRpViewModel vrpRp : vrpRpList) {
            if (vrpRp.isPrimary()) {
               VimObjectRef resourcePoolRef = new VimObjectRef();
               resourcePoolRef.setMoref(vrpRp.getRpMoref());
               resourcePoolRef.setType(VimObjectType.RESOURCE_POOL);
               // The vCenter is referenced by its id with a fixed vim-server entity type and the
               // name "VC".
               resourcePoolRef
                  .setVimServer(new EntityRef(vrpRp.getVcId().getId(), "com.vmware.vcloud.entity.vimserver", "VC"));
               return resourcePoolRef;
            }
         }
      }

      return null;
   }

   @Override
   public AllocationModel getAllocationModel() {
      // Maps the stored integer index to the enum by comparing it with each model's getIndex().
      OrgProviderVdcModel model = vdcDao.get(id);
      int allocationModelType = model.getAllocationModelType();
      if (allocationModelType == AllocationModel.ALLOCATION_POOL.getIndex()) {
         return AllocationModel.ALLOCATION_POOL;
      }

      else if (allocationModelType == AllocationModel.ALLOCATION_VAPP.getIndex()) {
         return AllocationModel.ALLOCATION_VAPP;
      }

      else if (allocationModelType == AllocationModel.RESERVATION_POOL.getIndex()) {
         return AllocationModel.RESERVATION_POOL;
      }

      else if (allocationModelType == AllocationModel.FLEX.getIndex()) {
         return AllocationModel.FLEX;
      }

      // An index that matches none of the four models throws AssertionError, and this happens
      // whether or not assertions are enabled.
      throw new AssertionError();
   }

   @Override
   public ResourceCapacityConfig getCpuCapacityMhz() {
      OrgProviderVdcModel model = vdcDao.get(id);
      // Pairs allocation with limit; either may be null, since both getters return Long.
      return new ResourceCapacityConfig(model.getCpuAllocationMhz(),
         model.getCpuLimitMhz());
   }

   @Override
   public ResourceCapacityConfig getMemoryCapacityMb() {
      OrgProviderVdcModel model = vdcDao.get(id);
      return new ResourceCapacityConfig(model.getMemoryAllocationMb(),
         model.getMemoryLimitMb());
   }

   @Override
   public double getOverprovFactor() {
      OrgProviderVdcModel model = vdcDao.get(id);
      return model.getOverprovFactor();
   }

   @Override
   public double getOverprovFactorCpu() {
      OrgProviderVdcModel model = vdcDao.get(id);
      return model.getOverprovFactorCpu();
   }

   @Override
   public Long getCpuLimitMhz() {
      OrgProviderVdcModel model = vdcDao.get(id);
      return model.getCpuLimitMhz();
   }

   @Override
   public Long getVCpuInMhz() {
      OrgProviderVdcModel model = vdcDao.get(id);
      return model.getVCpuInMhz();
   }

   @Override
   public Long getCpuAllocationMhz() {
      OrgProviderVdcModel model = vdcDao.get(id);
      return model.getCpuAllocationMhz();
   }

   @Override
   public Long getMemoryAllocationMb() {
      OrgProviderVdcModel model = vdcDao.get(id);
      return model.getMemoryAllocationMb();
   }

   @Override
   public Long getMemoryLimitMb() {
      OrgProviderVdcModel model = vdcDao.get(id);
      return model.getMemoryLimitMb();
   }

   @Override
   public BaseObjectId getVcId() {
      OrgProviderVdcModel model = vdcDao.get(id);
      // Follows the provider VDC to its vCenter, so this fails if the provider VDC or its vCenter
      // is missing.
      return model.getProviderVdc().getVirtualCenter().getId();
   }

   @Override
   public BaseObjectId getProviderVdcId() {
      OrgProviderVdcModel model = vdcDao.get(id);
      return model.getProviderVdc().getId();
   }

   @Override
   public List<BaseObjectId> getUniversalVdcGroupsThatVdcIsParticipatingIn() {
      // Looks up the universal VDC groups that contain this VDC by its id.
      return vdcGroupDao.getUniversalVdcGroupsContainingVdc(BaseObjectId.from(getId()));
   }

   @Override
   public String getComputeProviderScope() {
      OrgProviderVdcModel model = vdcDao.get(id);
      // isNotBlank treats null, empty and whitespace-only alike. A provider VDC scope of "  "
      // falls back to the vCenter's scope, while "zone-a" is returned as is.
      if (StringUtils.isNotBlank(model.getProviderVdc().getComputeProviderScope())) {
         return model.getProviderVdc().getComputeProviderScope();
      }

      return model.getProviderVdc().getVirtualCenter().getComputeProviderScope();
   }

   @Override
   public String getNetworkProviderScope() {
      OrgProviderVdcModel model = vdcDao.get(id);
      ProviderVdcModel providerVdc =  model.getProviderVdc();

      // An NSX-T manager on the provider VDC takes precedence. Otherwise the scope comes from the
      // network manager settings registered for the provider VDC's vCenter, or is null if none are
      // found.
      if (providerVdc.getNsxTManager() != null) {
         return providerVdc.getNsxTManager().getNetworkProviderScope();
      }

      BaseObjectId vcId = model.getProviderVdc().getVirtualCenter().getId();
      final ShieldManagerSettings networkManagerBacking = shieldManagerDao
         .findByVc(new VCenterId(vcId));

      if (networkManagerBacking == null) {
         return null;
      }

      return networkManagerBacking.getNetworkProviderScope();
   }

   @Override
   public boolean isLegacyVdc() {
      OrgProviderVdcModel model = vdcDao.get(id);
      // A VDC with no stored type counts as legacy; any non-null type, whatever its value, does
      // not.
      return model.getVdcType() == null;
   }

   @Override
   public EntityRef getMaxVdcComputePolicy() {
      // Only the first MAX_COMPUTE_POLICY resource is used. The reference carries the policy's
      // fabric object id and entity type, with no name.
      List<VdcLogicalResourceModel> list = lrDao.getLogicalResources(BaseObjectId.from(getId()),
         LogicalResourceType.MAX_COMPUTE_POLICY);
      if (list.size() == 0) {
         return null;
      }

      return new EntityRef(list.get(0).getFabricObjectId().toString(),
                           "com.vmware.vcloud.entity.vdcComputePolicy",
                           null);
   }

   @Override
   public EntityRef getDefaultVdcComputePolicy() {
      List<VdcLogicalResourceModel> list = lrDao.getLogicalResources(BaseObjectId.from(getId()),
                                                                     LogicalResourceType.COMPUTE_POLICY);
      if (list.size() == 0) {
         return null;
      }

      // When COMPUTE_POLICY resources exist but none is flagged as default, Optional.get throws
      // NoSuchElementException. With several flagged, the first in DAO order wins.
      VdcLogicalResourceModel defaultPolicyLrModel = list.stream()
                                                         .filter(model -> model.isDefaultResource())
                                                         .findFirst()
                                                         .get();


      return new EntityRef(defaultPolicyLrModel.getFabricObjectId().toString(),
                           "com.vmware.vcloud.entity.vdcComputePolicy",
                           null);
   }
}
