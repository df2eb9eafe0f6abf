package com.vmware.vcloud.valc;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.vdc.VdcComputePolicySpec;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.ResourceCreationStatus;
import com.vmware.vcloud.common.model.view.OrgVdcMetricsViewInterface;
import com.vmware.vcloud.common.model.view.OrgVdcStorageClassMetricsViewInterface;
import com.vmware.vcloud.fabric.compute.model.VrpViewModel;
import com.vmware.vcloud.fabric.net.VxlanNetworkPool;
import com.vmware.vcloud.valc.config.ComputeConfig;
import com.vmware.vcloud.valc.config.NetworkConfig;
import com.vmware.vcloud.valc.config.NetworkPoolConfig;
import com.vmware.vcloud.valc.config.StorageClassConfig;
import com.vmware.vcloud.valc.config.ResourceCapacityConfig;
import com.vmware.vcloud.valc.config.VdcConfig;
import com.vmware.vcloud.valc.model.AllocationModel;

import java.net.URI;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Future;

/**
 * Combines reads of a vDC's current state with asynchronous changes. Change methods take the vDC
 * ID as an argument and return futures that complete when the work is done. Several capacity
 * getters return boxed Long and isVmDiscoveryEnabled returns Boolean, so these may be null, unlike
 * the primitive flags and quotas. enable is overloaded: enable(URI, boolean) takes the direction
 * as a flag, while enable(URI) and disable(URI) each fix it.
 */
public interface Vdc
{
   /**
    * @return The entity ID.
    */
   public URI getId();

   /**
    * The scope of the compute provider that services this Org Vdc
    * (to be used to uniquely identify the Vc Server in case of tenant isolation)
    *
    * @return Compute provider's scope.
    */
   public String getComputeProviderScope();

   /**
    * The scope of the network provider that services this Org Vdc
    * (to be used to uniquely identify the NSX Manager in case of multiple vCNS per Vc Server)
    *
    * @return Network provider's scope.
    */
   public String getNetworkProviderScope();

   /**
    * @return The parent provider vDC ID.
    */
   public URI getProviderVdc();

   /**
    * @return The name assigned to the vDC.
    */
   public String getName();

   /**
    * @return The description assigned to the vDC.
    */
   public String getDescription();

   /**
    * @return The indicator for whether or not the vDC is enabled.
    */
   public boolean isEnabled();

   /**
    * Get this vDC's creation status.
    *
    * @return The creation status.
    */
   public ResourceCreationStatus getCreationStatus();

   /**
    * @return The owner organization ID.
    */
   public URI getOrganization();

   /**
    * @return The thin provisioning indicator.
    */
   public boolean isThinProvisioningEnabled();

   /**
    * @return The fast provisioning indicator.
    */
   public boolean isFastProvisioningEnabled();

   /**
    * @return The memory clone indicator.
    */
   public boolean isMemoryCloneEnabled();

   /**
    * @return The vm discovery indicator.
    */
   public Boolean isVmDiscoveryEnabled();

   /**
    * @return VM quota.
    */
   public int getVmQuota();

   /**
    * @return NIC quota.
    */
   public int getNicQuota();

   /**
    * @return The provisioned network quota.
    */
   public int getProvisionedNetworkQuota();


   /**
    * Get the configuration for this vDC.
    *
    * @return The vDC's configuration for the specified stage.
    */
   public VdcConfig getConfig();

   /**
    * Get a collection of the vDC storage classes.
    *
    * @return The vDC's storage classes to the specified stage.
    */
   public Collection<StorageClassConfig> getStorageClasses();

   /**
    * Get the network pool association for this vDC.
    *
    * @return The network pool association.
    */
   public NetworkPoolConfig getNetworkPool();

   /**
    * Get a collection of the networks in this vDC.
    *
    * @return The networks associated with this vDC.
    */
   public Collection<NetworkConfig> getNetworks();

   /**
    * Obtains the compute config of the vDC.
    *
    * @return The compute config.
    */
   public ComputeConfig getCompute();

   /**
    * Asynchronous updates both the Vdc's compute and associated network pool
    * assignment.
    *
    * @param vdcId
    *           The vdc ID.
    * @param vdcConfig
    *           The vdc configuration.
    * @return A future that returns void.
    */
   public Future<Void> update(URI vdcId, VdcConfig vdcConfig);

   /**
    * Enables or disables a vDC.
    *
    * @param vdcId
    *           The vDC ID.
    * @param add
    *           Enable the vDC.
    * @return A future that returns void.
    */
   public Future<Void> enable(URI vdcId, boolean add);

   /**
    * Takes a whole VdcConfig, like update, rather than separate name and description values.
    */
   public Future<Void> rename(URI vdcId, VdcConfig vdcConfig);

   /**
    * Takes the full collection of storage classes. reconfigureStorageClass below takes a single
    * class instead.
    */
   public Future<Void> updateStorageClasses(URI vdcId, Collection<StorageClassConfig> storageClasses);

   /**
    * Updates only the compute part. update handles compute together with network pool assignment.
    */
   public Future<Void> updateCompute(URI vdcId, ComputeConfig compute);

   /**
    * Updates only the network pool association. The parameter is named networks but carries a
    * NetworkPoolConfig.
    */
   public Future<Void> updateNetworkPool(URI vdcId, NetworkPoolConfig networks);

   /**
    * Takes the full collection of networks. reconfigureNetwork below takes a single network
    * instead.
    */
   public Future<Void> updateNetworks(URI vdcId, Collection<NetworkConfig> networks);

   /**
    * Single-class counterpart to updateStorageClasses.
    */
   public Future<Void> reconfigureStorageClass(URI vdcId, StorageClassConfig storageClass);

   /**
    * Single-network counterpart to updateNetworks.
    */
   public Future<Void> reconfigureNetwork(URI vdcId, NetworkConfig network);

   /**
    * Set this vDC's creation status.
    *
    * @param creationStatus The creation status code.
    * @return The vDC's creation status.
    */
   public ResourceCreationStatus updateCreationStatus(ResourceCreationStatus creationStatus);

   /**
    * Delete a vDC.
    *
    * @param id The vDC ID to delete.
    * @param recursive Delete the vDC and all its children.
    * @param force Ignore faults.
    * @return Future
    */
   public Future<Void> delete(URI id, boolean recursive, boolean force);

   /**
    * Enables this vDC.
    *
    * @param id The vDC's ID.
    * @return A response future.
    */
   public Future<Void> enable(URI id);

   /**
    * Disables this vDC.
    *
    * @param id The vDC's ID.
    * @return A response future.
    */
   public Future<Void> disable(URI id);

   /**
    * Obtains a vDC instance to its previous state.
    *
    * @param recursive Include suc object reversions.
    */
   public void abortCreate(boolean recursive);

   /**
    * Obtains a vDC instance to its previous state.
    *
    * @param ovdcConfig The vDC configuration.
    */
   public void abortUpdate(VdcConfig ovdcConfig);

   /**
    * @return {@link OrgVdcMetricsViewInterface} interface
    */
   public OrgVdcMetricsViewInterface getMetrics();

   /**
    * @return VRP model object.
    */
   public VrpViewModel getVrp();

   /**
    * @param storageClassToConsider the storage class to consider for the metrics view
    * @return {@link OrgVdcStorageClassMetricsViewInterface} interface
    */
   public OrgVdcStorageClassMetricsViewInterface getStorageClassMetrics(StorageClassConfig storageClassToConsider);

   /**
    * @param vcId the vc Id to consider for the storage class metrics
    * @param storageClassToConsider the storage class to consider for the metrics view
    * @return {@link OrgVdcStorageClassMetricsViewInterface} interface
    */
   public OrgVdcStorageClassMetricsViewInterface getStorageClassMetricsCached(BaseObjectId vcId, StorageClassConfig storageClassToConsider);

   /*
    * @return The allocation model based on which the vDC will be created (Pay As You Go or Allocation Pool or
    *         Reservation Pool).
    */
   public AllocationModel getAllocationModel();

   /*
    * @return CPU capacity of the vDC in Megahertz.
    */
   public ResourceCapacityConfig getCpuCapacityMhz();

   /*
    * @return Memory capacity of the vDC in Megabytes.
    */
   public ResourceCapacityConfig getMemoryCapacityMb();

   /*
    * @return Overprovision factor for Memory of the vDC.
    */
   public double getOverprovFactor();

   /*
    * @return Overprovision factor for CPU of the vDC.
    */
   public double getOverprovFactorCpu();

   /*
    * @return Limit of CPU resources in MHz for the vDC.
    */
   public Long getCpuLimitMhz();

   /*
    * @return CPU VCpu In MHz value for the vDC.
    */
   public Long getVCpuInMhz();


   /*
    * @return CPU Allocation for the vDC in MHz.
    */
   public Long getCpuAllocationMhz();

   /*
    * @return Limit of Memory resources in MB for the vDC.
    */
   public Long getMemoryLimitMb();

   /*
    * @return Memory Allocation for the vDC in MB.
    */
   public Long getMemoryAllocationMb();

   /*
    * @return vCenter server id.
    */
   public BaseObjectId getVcId();

   /*
    * @return Provider vDC id.
    */
   public BaseObjectId getProviderVdcId();

   /*
    * @return Universal network pool.
    */
   public VxlanNetworkPool getUniversalNetworkPool();

   /*
    * @return List of VDC groups that the vDC is participating in
    */
   public List<BaseObjectId> getUniversalVdcGroupsThatVdcIsParticipatingIn();

   /*
    * @return true if backing provider vdc is a manifested vdc otherwise false
    */
   public boolean isLegacyVdc();

   /**
    * Returns the reference to the max VDC compute policy
    *
    * @return
    */
   public EntityRef getMaxVdcComputePolicy();

   /**
    * Returns the reference to the default VDC compute policy
    *
    * @return
    */
   public EntityRef getDefaultVdcComputePolicy();

   /**
    * Publishes a VDC compute policy under this VDC, associating it with the default VDC compute policy
    * or sibling policies
    *
    * @param id Id of the org VDC copy backing this VDC
    * @param organizationRef reference to the organization publishing this policy
    * @param computePolicySpec the VDC compute policy to be published
    * @return Future on publish task
    */
   public Future<Void> publishVdcComputePolicy(URI id, EntityRef organizationRef, VdcComputePolicySpec computePolicySpec);

   /**
    * Deletes and publishes a VDC compute policy under this VDC, associating it with the default VDC compute policy
    * or sibling policies
    *
    * @param id Id of the org VDC copy backing this VDC
    * @param organizationRef reference to the organization publishing this policy
    * @param oldComputePolicySpec the VDC compute policy to be removed
    * @param newComputePolicySpec the VDC compute policy to be published
    * @return Future on publish task
    */
   public Future<Void> updatePublishedVdcComputePolicy(URI id, EntityRef organizationRef, VdcComputePolicySpec oldComputePolicySpec, VdcComputePolicySpec newComputePolicySpec );

   /**
    * Removes a VDC compute policy scoped to this VDC
    *
    * @param id Id of the org VDC copy backing this VDC
    * @param organizationRef reference to the organization that scoped this policy
    * @param computePolicySpec the VDC compute policy to be removed
    * @return Future on delete task
    */
   public Future<Void> deletePublishedVdcComputePolicy(URI id, EntityRef organizationRef, VdcComputePolicySpec computePolicySpec);
}
