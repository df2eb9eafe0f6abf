/*
 * Serializable carrier for one agent, written by XStream under the element name "agent". Every
 * field is set by AgentDtoConverter through plain setters, and several stay null depending on what
 * the lookups found.
 */
package com.vmware.vshield.vsm.fabric.agent.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.ipam.dto.AllocatedIpAddressDto;

import java.io.Serializable;

@XStreamAlias("agent")
public class AgentDto implements Serializable {

    private static final long           serialVersionUID = 1L;
    private String                      agentId;
    private String                      agentName;
    /**
     * Host identifier returned by agentService. The inventory-based description is carried
     * separately in hostInfo.
     */
    @Deprecated
    private String                      host;
    private String                      vmId;
    private String                      serviceId;
    private String                      serviceName;
    /**
     * Stays null when the agent has no positive allocation id.
     */
    private AllocatedIpAddressDto       allocatedIpAddress;
    /**
     * Text form of the agent's fabric state.
     */
    private String                      operationalStatus;
    /**
     * Health derived by the converter. It is FAILED when the stored health is FAILED or when any
     * alarm exists on the agent.
     */
    private String                      progressStatus;
    /**
     * Set only when progressStatus is not FAILED, otherwise null.
     */
    private AgentHealthStatusDto        serviceStatus;
    /**
     * Holds the agent's VM configuration variables.
     */
    private String                      initialData;
    /**
     * Inventory summary of the agent's host. It is null when inventory has no matching host.
     */
    private BasicDomainObjectInfo	     hostInfo;

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    @Deprecated
    public String getHost() {
        return host;
    }

	@Deprecated
	public void setHost(String host) {
        this.host = host;
    }

    public String getInitialData() {
        return initialData;
    }

    public void setInitialData(String initialData) {
        this.initialData = initialData;
    }

    public String getVmId() {
        return vmId;
    }

    public void setVmId(String vmId) {
        this.vmId = vmId;
    }

    public AllocatedIpAddressDto getAllocatedIpAddress() {
        return allocatedIpAddress;
    }

    public void setAllocatedIpAddress(AllocatedIpAddressDto allocatedIpAddress) {
        this.allocatedIpAddress = allocatedIpAddress;
    }

    public String getOperationalStatus() {
        return operationalStatus;
    }

    public void setOperationalStatus(String operationalStatus) {
        this.operationalStatus = operationalStatus;
    }

    public String getProgressStatus() {
        return progressStatus;
    }

    public void setProgressStatus(String progressStatus) {
        this.progressStatus = progressStatus;
    }

    public AgentHealthStatusDto getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(AgentHealthStatusDto serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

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

	public BasicDomainObjectInfo getHostInfo() {
		return hostInfo;
	}

	public void setHostInfo(BasicDomainObjectInfo hostInfo) {
		this.hostInfo = hostInfo;
	}

    @Override
    public String toString() {
        // Lists every field except hostInfo, with labels such as "vmid" that differ from the field
        // names.
        return new StringBuilder("AgentDto [agentId=").append(agentId).append(", agentName=").append(agentName).append(
                ", host=").append(host).append(", initialData=").append(initialData).append(", vmid=").append(vmId)
                .append(", allocated Ip address=").append(allocatedIpAddress).append(", operationalStatus=").append(
                        operationalStatus).append(", progressStatus=").append(progressStatus).append(
                        ", serviceStatus=").append(serviceStatus).append(", serviceId=").append(serviceId).append(
                        ", service Name =").append(serviceName).append("]").toString();
    }

}
