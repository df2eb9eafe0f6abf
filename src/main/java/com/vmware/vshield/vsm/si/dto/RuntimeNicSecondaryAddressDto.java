/*
 * Carries one secondary address of a service VM NIC as XML under the secondaryAddress element. It
 * pairs the allocation choice (ipAllocationType, with ipPool naming the pool) with the outcome of
 * allocation: the allocated address id, the address itself, its subnet mask and its gateway.
 * Fields are independent, and nothing here keeps them consistent, so an ipPool can be set whatever
 * the allocation type says.
 */
package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;

import java.io.Serializable;

/**
 * A secondary address of a service VM NIC: how it is allocated (static or from an IP pool) and the
 * address it got.
 */
@XStreamAlias("secondaryAddress")
public class RuntimeNicSecondaryAddressDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private long id;

    private long revision;

    private String name;

    private String description;

    /**
     * Plain string, not checked against the static or pool choices named in the class comment.
     */
    private String ipAllocationType;

    private BasicDomainObjectInfo ipPool;

    /**
     * Id of the allocated address, kept beside the address text so both can be returned together.
     */
    private String allocatedIpAddressId;

    /**
     * The address, mask and gateway are all text, so no format is checked when they are set.
     */
    private String ipAddress;

    private String subnetMask;

    private String gatewayAddress;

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

    public String getIpAllocationType() {
        return ipAllocationType;
    }

    public void setIpAllocationType(String ipAllocationType) {
        this.ipAllocationType = ipAllocationType;
    }

    public BasicDomainObjectInfo getIpPool() {
        return ipPool;
    }

    public void setIpPool(BasicDomainObjectInfo ipPool) {
        this.ipPool = ipPool;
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
}
