/*
 * Carries the provider's full view of a VDC as a mutable serializable bean, set field by field and
 * read back with no validation or derived values. It extends the user view but keeps its own
 * reference, name and description, and passes nulls to the parent constructor. Compute data
 * combines the allocation model, guarantee values, vCPU speed and two VdcCapacity figures. Network
 * data holds quotas, a pool and services. Storage is a collection of storage class references, and
 * the default and maximum compute policies are held as references.
 */
package com.vmware.vcloud.api.presentation.entity.vdc;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.network.VdcNetworkService;
import com.vmware.vcloud.api.presentation.entity.rcl.VimObjectRef;

import java.util.Collection;

/**
 * A VDC as the provider sees it: delegation, compute, network and storage.
 */
public class VdcSpec extends UserVdcSpec {

    private static final long serialVersionUID = 1L;

    /**
     * These are this class's own copies of reference, name and description. The parent receives
     * nulls from the constructor, so the accessors here read and write these fields only.
     */
    private EntityRef entityRef;
    private String name;
    private String description;
    /**
     * Uses ResourceStatus (ready, not ready, failed creation), not the resolved or unresolved
     * status that resource entities carry.
     */
    private ResourceStatus status;
    private boolean enabled;
    private EntityRef org;
    private EntityRef providerVdc;
    private boolean thinProvision;
    private boolean fastProvisioningEnabled;
    private AllocationModelType allocationModel;
    /**
     * The quotas are primitive ints, so an unset quota reads as 0. This class does not decide
     * whether 0 means none or unlimited.
     */
    private int vmQuota;
    private int nicQuota;
    private int provisionedNetworkQuota;
    /**
     * Primitive doubles read 0.0 when never set; unlike vcpuInMhz below, they cannot be null.
     */
    private double resourceGuaranteed;
    private double resourceGuaranteedCpu;
    /**
     * Boxed Long, so a VDC with no vCPU speed set returns null, not 0.
     */
    private Long vcpuInMhz;
    /**
     * Each VdcCapacity groups the allocated, limit, reserved, used and overhead figures for one
     * resource. The field name carries the unit: MHz for CPU and MB for memory.
     */
    private VdcCapacity cpuCapacityMhz;
    private VdcCapacity memoryCapacityMB;
    /**
     * A single resource pool and a collection of pools are both kept, and nothing here keeps one
     * in step with the other.
     */
    private VimObjectRef resourcePool;
    private Collection<VimObjectRef> resourcePools;
    /**
     * Boxed Booleans have three states, with null meaning unset. Unboxing one in a condition
     * throws NullPointerException when it is null.
     */
    private Boolean isElastic;
    private Boolean includeMemoryOverhead;
    /**
     * This flag is set on its own; nothing here ties it to whether networkPool is null.
     */
    private boolean hasNetworkPool;
    private EntityRef networkPool;
    /**
     * Boxed, so it stays null until set, unlike the int quotas above.
     */
    private Integer usedNetworkCount;
    private Collection<VdcNetworkService> vdcNetworkServices;
    /**
     * Storage classes appear here as references only. VdcStorageClassSpec carries the full form,
     * with capacity and IOPS settings.
     */
    private Collection<EntityRef> vdcStorageClasses;
    private EntityRef vdcTemplate;
    /**
     * Policies are held as references, of the kind VdcComputePolicySpec.createEntityRef makes.
     */
    private EntityRef defaultVdcComputePolicy;
    private EntityRef maxVdcComputePolicy;

    /**
     * The reference, name and description are this spec's own (set later), not the user spec's.
     */
    public VdcSpec() {
        super(null, null, null);
    }

    public EntityRef getEntityRef() {
        return entityRef;
    }

    public void setEntityRef(EntityRef entityRef) {
        this.entityRef = entityRef;
    }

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

    public ResourceStatus getStatus() {
        return status;
    }

    public void setStatus(ResourceStatus status) {
        this.status = status;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public EntityRef getOrg() {
        return org;
    }

    public void setOrg(EntityRef org) {
        this.org = org;
    }

    public EntityRef getProviderVdc() {
        return providerVdc;
    }

    public void setProviderVdc(EntityRef providerVdc) {
        this.providerVdc = providerVdc;
    }

    public boolean isThinProvision() {
        return thinProvision;
    }

    public void setThinProvision(boolean thinProvision) {
        this.thinProvision = thinProvision;
    }

    public boolean isFastProvisioningEnabled() {
        return fastProvisioningEnabled;
    }

    public void setFastProvisioningEnabled(boolean fastProvisioningEnabled) {
        this.fastProvisioningEnabled = fastProvisioningEnabled;
    }

    public AllocationModelType getAllocationModel() {
        return allocationModel;
    }

    public void setAllocationModel(AllocationModelType allocationModel) {
        this.allocationModel = allocationModel;
    }

    public int getVmQuota() {
        return vmQuota;
    }

    public void setVmQuota(int vmQuota) {
        this.vmQuota = vmQuota;
    }

    public int getNicQuota() {
        return nicQuota;
    }

    public void setNicQuota(int nicQuota) {
        this.nicQuota = nicQuota;
    }

    public int getProvisionedNetworkQuota() {
        return provisionedNetworkQuota;
    }

    public void setProvisionedNetworkQuota(int provisionedNetworkQuota) {
        this.provisionedNetworkQuota = provisionedNetworkQuota;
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

    public Long getVcpuInMhz() {
        return vcpuInMhz;
    }

    public void setVcpuInMhz(Long vcpuInMhz) {
        this.vcpuInMhz = vcpuInMhz;
    }

    public VdcCapacity getCpuCapacityMhz() {
        return cpuCapacityMhz;
    }

    public void setCpuCapacityMhz(VdcCapacity cpuCapacityMhz) {
        this.cpuCapacityMhz = cpuCapacityMhz;
    }

    public VdcCapacity getMemoryCapacityMB() {
        return memoryCapacityMB;
    }

    public void setMemoryCapacityMB(VdcCapacity memoryCapacityMB) {
        this.memoryCapacityMB = memoryCapacityMB;
    }

    public VimObjectRef getResourcePool() {
        return resourcePool;
    }

    public void setResourcePool(VimObjectRef resourcePool) {
        this.resourcePool = resourcePool;
    }

    public Collection<VimObjectRef> getResourcePools() {
        return resourcePools;
    }

    public void setResourcePools(Collection<VimObjectRef> resourcePools) {
        this.resourcePools = resourcePools;
    }

    /**
     * Returns a Boolean that may be null. The JavaBeans convention gives the is prefix only to
     * primitive boolean, so introspection may not list this field as a property;
     * isIncludeMemoryOverhead below has the same trait.
     */
    public Boolean isIsElastic() {
        return isElastic;
    }

    public void setIsElastic(Boolean isElastic) {
        this.isElastic = isElastic;
    }

    public Boolean isIncludeMemoryOverhead() {
        return includeMemoryOverhead;
    }

    public void setIncludeMemoryOverhead(Boolean includeMemoryOverhead) {
        this.includeMemoryOverhead = includeMemoryOverhead;
    }

    /**
     * A primitive boolean read through getHasNetworkPool, not isHasNetworkPool; callers and
     * mappers must use that name.
     */
    public boolean getHasNetworkPool() {
        return hasNetworkPool;
    }

    public void setHasNetworkPool(boolean hasNetworkPool) {
        this.hasNetworkPool = hasNetworkPool;
    }

    public EntityRef getNetworkPool() {
        return networkPool;
    }

    public void setNetworkPool(EntityRef networkPool) {
        this.networkPool = networkPool;
    }

    public Integer getUsedNetworkCount() {
        return usedNetworkCount;
    }

    public void setUsedNetworkCount(Integer usedNetworkCount) {
        this.usedNetworkCount = usedNetworkCount;
    }

    public Collection<VdcNetworkService> getVdcNetworkServices() {
        return vdcNetworkServices;
    }

    public void setVdcNetworkServices(Collection<VdcNetworkService> vdcNetworkServices) {
        this.vdcNetworkServices = vdcNetworkServices;
    }

    public Collection<EntityRef> getVdcStorageClasses() {
        return vdcStorageClasses;
    }

    public void setVdcStorageClasses(Collection<EntityRef> vdcStorageClasses) {
        this.vdcStorageClasses = vdcStorageClasses;
    }

    public EntityRef getVdcTemplate() {
        return vdcTemplate;
    }

    public void setVdcTemplate(EntityRef vdcTemplate) {
        this.vdcTemplate = vdcTemplate;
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
}
