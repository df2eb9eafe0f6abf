/*
 * Groups the virtual NICs of one virtual machine for the centralized CLI, together with the names
 * and ids of its datacenter, cluster, host and machine. XStream writes it under dfwVnics in the
 * centralizedCli namespace.
 */
package com.vmware.vshield.firewall.dto.centralizedCli;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;
import java.io.Serializable;
import java.util.Set;

/**
 * The virtual NICs of a virtual machine, under its datacenter, cluster and host.
 */
@XStreamAlias("dfwVnics")
@XStreamAliasNamespace("centralizedCli")
public class VnicsDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The location fields are independent strings, and no check ties a name to its id or the host
     * to the cluster.
     */
    private String datacenterName;
    private String datacenterId;
    private String clusterName;
    private String clusterId;
    private String hostName;
    private String hostId;
    /**
     * The machine is identified by both a name and an id, which are set separately.
     */
    private String vmName;
    private String vmId;
    /**
     * The setter stores the caller's set itself, so later changes to that set show through this
     * bean.
     */
    private Set<VnicDto> vnics;

    public String getDatacenterName() {
        return datacenterName;
    }

    public void setDatacenterName(String datacenterName) {
        this.datacenterName = datacenterName;
    }

    public String getDatacenterId() {
        return datacenterId;
    }

    public void setDatacenterId(String datacenterId) {
        this.datacenterId = datacenterId;
    }

    public String getClusterName() {
        return clusterName;
    }

    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }

    public String getClusterId() {
        return clusterId;
    }

    public void setClusterId(String clusterId) {
        this.clusterId = clusterId;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getHostId() {
        return hostId;
    }

    public void setHostId(String hostId) {
        this.hostId = hostId;
    }

    public String getVmName() {
        return vmName;
    }

    public void setVmName(String vmName) {
        this.vmName = vmName;
    }

    public String getVmId() {
        return vmId;
    }

    public void setVmId(String vmId) {
        this.vmId = vmId;
    }

    public Set<VnicDto> getVnics() {
        return vnics;
    }

    public void setVnics(Set<VnicDto> vnics) {
        this.vnics = vnics;
    }
}
