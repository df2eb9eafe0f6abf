/*
 * Reports one service that fails to protect a VM, with the reason as text, as a serializable bean
 * under the securityStatus XStream alias. Each related object is an id and name pair of strings
 * rather than a nested object: service, security group, VM, host and cluster. The security group
 * pair stays null when no group applies. Nothing here checks that an id matches its name.
 */
package com.vmware.vshield.vsm.fabric.blueprintintegration.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * A service that does not protect a VM (of a security group, when given), with the reason.
 */
@XStreamAlias("securityStatus")
public class SecurityStatusDto implements Serializable {

    /**
     * Fixed serial version for Java serialization.
     */
    private static final long serialVersionUID = 1L;

    private String serviceId;
    private String serviceName;
    /**
     * Free text; nothing here constrains its content.
     */
    private String reason;
    /**
     * Stays null, along with securityGroupName, when the result is not tied to a group.
     */
    private String securityGroupId;
    private String securityGroupName;
    private String vmId;
    private String vmName;
    /**
     * The host and cluster pairs locate the VM. They are set independently of vmId, so any of them
     * may be null.
     */
    private String hostId;
    private String hostName;
    private String clusterId;
    private String clusterName;

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getSecurityGroupId() {
        return securityGroupId;
    }

    public void setSecurityGroupId(String securityGroupId) {
        this.securityGroupId = securityGroupId;
    }

    public String getSecurityGroupName() {
        return securityGroupName;
    }

    public void setSecurityGroupName(String securityGroupName) {
        this.securityGroupName = securityGroupName;
    }

    public String getVmId() {
        return vmId;
    }

    public void setVmId(String vmId) {
        this.vmId = vmId;
    }

    public String getVmName() {
        return vmName;
    }

    public void setVmName(String vmName) {
        this.vmName = vmName;
    }

    public String getHostId() {
        return hostId;
    }

    public void setHostId(String hostId) {
        this.hostId = hostId;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getClusterId() {
        return clusterId;
    }

    public void setClusterId(String clusterId) {
        this.clusterId = clusterId;
    }

    public String getClusterName() {
        return clusterName;
    }

    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }
}
