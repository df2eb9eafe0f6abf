/*
 * JPA entity for one extra address on a NIC, stored in its own table and tied many-to-one to
 * ServiceInstanceRuntimeNicInfo, which cascades every operation to it and deletes it when it is
 * dropped from the NIC's set. It repeats the NIC's own addressing fields: allocation type, pool,
 * allocated id, address, mask and gateway. Attaching one needs two steps: set runtimeNicInfo here
 * and add the address to the NIC's secondaryAddresses, because only this field is written to the
 * join column.
 */
package com.vmware.vshield.vsm.si.model;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Version;

/**
 * A secondary address of a service VM NIC. With IP_POOL allocation the address is taken from the
 * pool and allocatedIpAddressId names the allocation; otherwise it is given statically.
 */
@Entity
@Table(name = "si_runtime_nic_secondary_address")
public class RuntimeNicSecondaryAddress {
    /**
     * Default generation strategy; the id is zero until the row is persisted.
     */
    @Id
    @GeneratedValue
    private long id;

    /**
     * Raised by the provider on each update; a write from a stale copy fails.
     */
    @Version
    private long revision;

    private String name;

    private String description;

    /**
     * JPA's default enum mapping stores the ordinal, so reordering NicIpAllocationType constants
     * changes the meaning of rows already saved.
     */
    private NicIpAllocationType ipAllocationType;

    private String ipPoolId;

    private String allocatedIpAddressId;

    /**
     * Stored as plain strings; no address or mask format is checked here.
     */
    private String ipAddress;

    private String subnetMask;

    private String gatewayAddress;

    // Owning side of ServiceInstanceRuntimeNicInfo.secondaryAddresses.
    @ManyToOne
    private ServiceInstanceRuntimeNicInfo runtimeNicInfo;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getRevision() {
        return revision;
    }

    public void setRevision(long revision) {
        this.revision = revision;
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

    public NicIpAllocationType getIpAllocationType() {
        return ipAllocationType;
    }

    public void setIpAllocationType(NicIpAllocationType ipAllocationType) {
        this.ipAllocationType = ipAllocationType;
    }

    public String getIpPoolId() {
        return ipPoolId;
    }

    public void setIpPoolId(String ipPoolId) {
        this.ipPoolId = ipPoolId;
    }

    public String getAllocatedIpAddressId() {
        return allocatedIpAddressId;
    }

    public void setAllocatedIpAddressId(String allocatedIpAddressId) {
        this.allocatedIpAddressId = allocatedIpAddressId;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getSubnetMask() {
        return subnetMask;
    }

    public void setSubnetMask(String subnetMask) {
        this.subnetMask = subnetMask;
    }

    public String getGatewayAddress() {
        return gatewayAddress;
    }

    public void setGatewayAddress(String gatewayAddress) {
        this.gatewayAddress = gatewayAddress;
    }

    public ServiceInstanceRuntimeNicInfo getRuntimeNicInfo() {
        return runtimeNicInfo;
    }

    /**
     * Changing only this field moves the row to another NIC on flush, but it does not update
     * either NIC's in-memory secondaryAddresses set.
     */
    public void setRuntimeNicInfo(ServiceInstanceRuntimeNicInfo runtimeNicInfo) {
        this.runtimeNicInfo = runtimeNicInfo;
    }
}
