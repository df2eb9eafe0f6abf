/*
 * Carries the settings of one vdc as a mutable, serializable bean: flags, an allocation model,
 * three quotas, two double guarantee values, memory and CPU capacity objects, provider vdc and
 * organization URIs, storage, network and compute settings, and several EntityRef links. Each
 * accessor reads or writes a single field with no check, copy or computed value, so nothing ties
 * one field to another and any call order works. Primitive fields start at false or 0 on a new
 * instance, while boxed and object fields start null until set.
 */
package com.vmware.vcloud.valc.config;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.valc.config.ComputeConfig;
import com.vmware.vcloud.valc.config.NetworkConfig;
import com.vmware.vcloud.valc.config.NetworkPoolConfig;
import com.vmware.vcloud.valc.config.StorageClassConfig;
import com.vmware.vcloud.valc.model.AllocationModel;

import java.io.Serializable;
import java.net.URI;
import java.util.Collection;

public class VdcConfig implements Serializable {
	/**
	 * Kept fixed so the JVM does not derive a value from the fields; changing fields incompatibly
	 * while keeping 1L can break reading older serialized instances.
	 */
	private static final long serialVersionUID = 1L;
	
	private String name;
	private String description;
	private boolean enabled;
	private boolean thinProvisioningEnabled;
	private boolean fastProvisioningEnabled;
	private AllocationModel allocationModel;
	/**
	 * The three quotas are plain ints with no range check here, so negative or zero values are
	 * stored as given; a quota that was never set reads as 0.
	 */
	private int vmQuota;
	private int nicQuota;
	private int provisionedNetworkQuota;
	/**
	 * Both guarantee values are doubles stored without bounds or rounding; setting one never
	 * changes the other.
	 */
	private double resourceGuaranteed;
	private double resourceGuaranteedCpu;
	/**
	 * Capacity objects are shared with the caller: the setter keeps the passed instance, so later
	 * changes made through either reference are visible here.
	 */
	private ResourceCapacityConfig memoryCapacityMb;
	private ResourceCapacityConfig cpuCapacityMhz;
	/**
	 * Boxed so null can mean no value was given; getVcpuInMhz returns that null as is.
	 */
	private Long vcpuInMhz;
	/**
	 * organization is a URI, while orgRef is a separate EntityRef field; nothing here keeps the
	 * two in step, so code that sets one must set the other itself if both are later read.
	 */
	private URI providerVdc;
	private URI organization;
	/**
	 * Collections start null rather than empty and are kept by reference, not copied.
	 */
	private Collection<StorageClassConfig> storageClasses;
	private Collection<NetworkConfig> networks;
	private NetworkPoolConfig networkPool;
	private ComputeConfig compute;
	private EntityRef orgRef;
	private EntityRef vdcTemplateRef;
	
	/**
	 * These Boolean fields hold null, TRUE or FALSE. Their getters return the wrapper, so using
	 * the result directly in an if or a boolean assignment throws NullPointerException when the
	 * field was never set.
	 */
	private Boolean vmDiscoveryEnabled;
	private EntityRef defaultVdcComputePolicy;
	private EntityRef maxVdcComputePolicy;
	private Boolean isElastic;
	private Boolean includeMemoryOverhead;
	
	/**
	 * Kept apart from networkPool; setting either one leaves the other unchanged.
	 */
	private String selectedNetworkPoolUniversalId;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public boolean isEnabled() {
		return this.enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void setThinProvisioningEnabled(boolean thinProvision) {
		this.thinProvisioningEnabled = thinProvision;
	}

	public boolean isThinProvisioningEnabled() {
		return this.thinProvisioningEnabled;
	}

	public void setFastProvisioningEnabled(boolean enabled) {
		this.fastProvisioningEnabled = enabled;
	}

	public boolean isFastProvisioningEnabled() {
		return this.fastProvisioningEnabled;
	}

	public void setAllocationModel(AllocationModel allocationModel) {
		this.allocationModel = allocationModel;
	}

	public AllocationModel getAllocationModel() {
		return this.allocationModel;
	}

	public void setVmQuota(int vmQuota) {
		this.vmQuota = vmQuota;
	}

	public int getVmQuota() {
		return this.vmQuota;
	}

	public void setNicQuota(int nicQuota) {
		this.nicQuota = nicQuota;
	}

	public int getNicQuota() {
		return this.nicQuota;
	}

	public void setProvisionedNetworkQuota(int provisionedNetworkQuota) {
		this.provisionedNetworkQuota = provisionedNetworkQuota;
	}

	public int getProvisionedNetworkQuota() {
		return this.provisionedNetworkQuota;
	}

	public double getResourceGuaranteed() {
		return resourceGuaranteed;
	}

	public void setResourceGuaranteed(double resourceGuaranteed) {
		this.resourceGuaranteed = resourceGuaranteed;
	}
	
	public double getResourceGuaranteedCpu() {
		return resourceGuaranteedCpu;
	}

	public void setResourceGuaranteedCpu(double resourceGuaranteedCpu) {
		this.resourceGuaranteedCpu = resourceGuaranteedCpu;
	}

	public void setMemoryCapacityMb(ResourceCapacityConfig memoryCapacityMb) {
		this.memoryCapacityMb = memoryCapacityMb;
	}

	public ResourceCapacityConfig getMemoryCapacityMb() {
		return this.memoryCapacityMb;
	}

	public void setCpuCapacityMhz(ResourceCapacityConfig cpuCapacityMhz) {
		this.cpuCapacityMhz = cpuCapacityMhz;
	}

	public ResourceCapacityConfig getCpuCapacityMhz() {
		return this.cpuCapacityMhz;
	}

	public void setVcpuInMhz(Long vcpuInMhz) {
		this.vcpuInMhz = vcpuInMhz;
	}

	public Long getVcpuInMhz() {
		return this.vcpuInMhz;
	}

	public void setProviderVdc(URI providerVdc) {
		this.providerVdc = providerVdc;
	}

	public URI getProviderVdc() {
		return providerVdc;
	}

	public void setOrganization(URI organization) {
		this.organization = organization;
	}

	public URI getOrganization() {
		return this.organization;
	}

	public void setStorageClasses(Collection<StorageClassConfig> storageClasses) {
		this.storageClasses = storageClasses;
	}
	
	public Collection<StorageClassConfig> getStorageClasses() {
		return storageClasses;
	}

	public void setNetworks(Collection<NetworkConfig> networks) {
		this.networks = networks;
	}

	public Collection<NetworkConfig> getNetworks() {
		return networks;
	}

	public void setNetworkPool(NetworkPoolConfig networkPool) {
		this.networkPool = networkPool;
	}

	public NetworkPoolConfig getNetworkPool() {
		return networkPool;
	}

	public void setCompute(ComputeConfig compute) {
		this.compute = compute;
	}
	
	public ComputeConfig getCompute() {
		return this.compute;
	}
	
	public void setOrgRef(EntityRef orgRef) {
		this.orgRef = orgRef;
	}
	
	public EntityRef getOrgRef() {
		return this.orgRef;
	}
	
	public void setVdcTemplateRef(EntityRef vdcTemplateRef) {
		this.vdcTemplateRef = vdcTemplateRef;
	}
	
	public EntityRef getVdcTemplateRef() {
		return this.vdcTemplateRef;
	}

	public Boolean isVmDiscoveryEnabled() {
		return vmDiscoveryEnabled;
	}

	public void setVmDiscoveryEnabled(Boolean vmDiscoveryEnabled) {
		this.vmDiscoveryEnabled = vmDiscoveryEnabled;
	}

	public String getSelectedNetworkPoolUniversalId() {
		return selectedNetworkPoolUniversalId;
	}

	public void setSelectedNetworkPoolUniversalId(String selectedNetworkPoolUniversalId) {
		this.selectedNetworkPoolUniversalId = selectedNetworkPoolUniversalId;
	}

    public EntityRef getDefaultVdcComputePolicy() {
    	return defaultVdcComputePolicy;
    }

    public void setDefaultVdcComputePolicy(EntityRef defaultVdcComputePolicy) {
    	this.defaultVdcComputePolicy = defaultVdcComputePolicy;
    }

    public EntityRef getMaxVdcComputePolicy() {
    	return maxVdcComputePolicy;
    }

    public void setMaxVdcComputePolicy(EntityRef maxVdcComputePolicy) {
    	this.maxVdcComputePolicy = maxVdcComputePolicy;
    }

	public Boolean isIsElastic() {
    	return isElastic;
    }

	public void setIsElastic(Boolean isElastic) {
    	this.isElastic = isElastic;
    }
	
	public Boolean isIncludeMemoryOverhead() {
    	return includeMemoryOverhead;
    }

	/**
	 * Accepts null, which clears any value set earlier.
	 */
	public void setIncludeMemoryOverhead(Boolean includeMemoryOverhead) {
    	this.includeMemoryOverhead = includeMemoryOverhead;
    }
	
}
